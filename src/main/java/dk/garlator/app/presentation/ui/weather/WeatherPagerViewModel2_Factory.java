/*
 * Builds WeatherPagerViewModel2 instances for Dagger from three providers: the location manager,
 * the city-by-location use case and the favorites interactor. Each get call resolves all three and
 * passes them, in constructor order, to newInstance, which calls the constructor. The static
 * create method is the entry point for wiring up the factory.
 */
package dk.garlator.app.presentation.ui.weather;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.cities.GetCityByLocationUsecase;
import dk.garlator.app.domain.interactors.favorites.FavoritesInteractor;
import dk.garlator.app.domain.managers.location.LocationManager;

import javax.inject.Provider;

public final class WeatherPagerViewModel2_Factory implements Factory<WeatherPagerViewModel2> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<GetCityByLocationUsecase> getCurrentCityUsecaseProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  public WeatherPagerViewModel2_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<GetCityByLocationUsecase> getCurrentCityUsecaseProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.getCurrentCityUsecaseProvider = getCurrentCityUsecaseProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
  }

  @Override
  public WeatherPagerViewModel2 get() {
    // Providers are asked left to right: location first, then the city lookup, then favorites. A
    // provider that throws stops construction before any later provider is asked.
    return newInstance(locationManagerProvider.get(), getCurrentCityUsecaseProvider.get(), favoritesInteractorProvider.get());
  }

  public static WeatherPagerViewModel2_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<GetCityByLocationUsecase> getCurrentCityUsecaseProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider) {
    return new WeatherPagerViewModel2_Factory(locationManagerProvider, getCurrentCityUsecaseProvider, favoritesInteractorProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * providers.
   */
  public static WeatherPagerViewModel2 newInstance(LocationManager locationManager,
      GetCityByLocationUsecase getCurrentCityUsecase, FavoritesInteractor favoritesInteractor) {
    return new WeatherPagerViewModel2(locationManager, getCurrentCityUsecase, favoritesInteractor);
  }
}
