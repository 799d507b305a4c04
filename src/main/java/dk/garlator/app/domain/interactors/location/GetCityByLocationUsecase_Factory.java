/*
 * Builds the location-package GetCityByLocationUsecase, which, unlike the cities-package class of
 * the same name, also needs a NotificationRegionsRepository and a FavoritesRepository besides the
 * Api. get resolves the three providers and newInstance passes them to the constructor. Only
 * providers are held, so each get call returns a new use case.
 */
package dk.garlator.app.domain.interactors.location;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class GetCityByLocationUsecase_Factory implements Factory<GetCityByLocationUsecase> {
  private final Provider<Api> apiProvider;

  /**
   * Holds a NotificationRegionsRepository provider whose value fills the constructor's second
   * parameter.
   */
  private final Provider<NotificationRegionsRepository> notificationsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public GetCityByLocationUsecase_Factory(Provider<Api> apiProvider,
      Provider<NotificationRegionsRepository> notificationsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public GetCityByLocationUsecase get() {
    return newInstance(apiProvider.get(), notificationsRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static GetCityByLocationUsecase_Factory create(Provider<Api> apiProvider,
      Provider<NotificationRegionsRepository> notificationsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new GetCityByLocationUsecase_Factory(apiProvider, notificationsRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Takes the repositories in the constructor's order, regions first and favorites second;
   * swapping them would not compile because the types differ.
   */
  public static GetCityByLocationUsecase newInstance(Api api,
      NotificationRegionsRepository notificationsRepository,
      FavoritesRepository favoritesRepository) {
    return new GetCityByLocationUsecase(api, notificationsRepository, favoritesRepository);
  }
}
