/*
 * Builds a GetCurrentCityInteractor from five collaborators: a LocationManager, an Api, the
 * notification regions and favorites repositories, and a PrefManager. Providers for all five, plus
 * the InteractorModule, are fixed through the constructor or create. Each get resolves the
 * providers in declaration order and passes the results to the static helper, which calls
 * InteractorModule.providesGetCurrentCityInteractor and throws if it returns null. No result is
 * cached, so repeated get calls ask the module again.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.cities.GetCurrentCityInteractor;
import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.managers.location.LocationManager;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetCurrentCityInteractorFactory implements Factory<GetCurrentCityInteractor> {
  private final InteractorModule module;

  /**
   * Resolved first in get, ahead of the network and storage dependencies.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Api> apiProvider;

  private final Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public InteractorModule_ProvidesGetCurrentCityInteractorFactory(InteractorModule module,
      Provider<LocationManager> locationManagerProvider, Provider<Api> apiProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.apiProvider = apiProvider;
    this.notificationRegionsRepositoryProvider = notificationRegionsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GetCurrentCityInteractor get() {
    // A failure in any provider stops the chain before later providers are touched, so no
    // partially wired interactor is produced.
    return providesGetCurrentCityInteractor(module, locationManagerProvider.get(), apiProvider.get(), notificationRegionsRepositoryProvider.get(), favoritesRepositoryProvider.get(), prefManagerProvider.get());
  }

  public static InteractorModule_ProvidesGetCurrentCityInteractorFactory create(
      InteractorModule module, Provider<LocationManager> locationManagerProvider,
      Provider<Api> apiProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new InteractorModule_ProvidesGetCurrentCityInteractorFactory(module, locationManagerProvider, apiProvider, notificationRegionsRepositoryProvider, favoritesRepositoryProvider, prefManagerProvider);
  }

  /**
   * Lets callers with ready-made dependencies skip the providers; the parameter order matches the
   * module method exactly.
   */
  public static GetCurrentCityInteractor providesGetCurrentCityInteractor(InteractorModule instance,
      LocationManager locationManager, Api api,
      NotificationRegionsRepository notificationRegionsRepository,
      FavoritesRepository favoritesRepository, PrefManager prefManager) {
    // A null from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCurrentCityInteractor(locationManager, api, notificationRegionsRepository, favoritesRepository, prefManager));
  }
}
