/*
 * Assembles a GetCityByLocationInteractor from four dependencies, namely an Api, the notification
 * regions repository, the favorites repository and an Android Context, by handing them to
 * InteractorModule.providesGetCityByLocationInteractor. The constructor or create stores the
 * module and the four providers. get resolves each provider in that fixed order and forwards to
 * the static helper, which runs the module method and rejects a null result. No interactor is kept
 * here, so each get call goes back to the module.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.location.GetCityByLocationInteractor;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetCityByLocationInteractorFactory implements Factory<GetCityByLocationInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  private final Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public InteractorModule_ProvidesGetCityByLocationInteractorFactory(InteractorModule module,
      Provider<Api> apiProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.notificationRegionsRepositoryProvider = notificationRegionsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCityByLocationInteractor get() {
    // All four providers are queried on every call; if one throws, the ones after it are never
    // asked and no interactor is built.
    return providesGetCityByLocationInteractor(module, apiProvider.get(), notificationRegionsRepositoryProvider.get(), favoritesRepositoryProvider.get(), contextProvider.get());
  }

  public static InteractorModule_ProvidesGetCityByLocationInteractorFactory create(
      InteractorModule module, Provider<Api> apiProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new InteractorModule_ProvidesGetCityByLocationInteractorFactory(module, apiProvider, notificationRegionsRepositoryProvider, favoritesRepositoryProvider, contextProvider);
  }

  public static GetCityByLocationInteractor providesGetCityByLocationInteractor(
      InteractorModule instance, Api api,
      NotificationRegionsRepository notificationRegionsRepository,
      FavoritesRepository favoritesRepository, Context context) {
    // The module method's parameter order is api, notification regions, favorites, context;
    // swapping the two repository arguments would not compile, since their types differ.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCityByLocationInteractor(api, notificationRegionsRepository, favoritesRepository, context));
  }
}
