/*
 * Produces WeatherPresenter instances from four dependencies. The constructor and create store one
 * Provider per constructor argument. get pulls a value from each provider and forwards the values
 * to newInstance, which calls the WeatherPresenter constructor. newInstance can be used on its own
 * when the four objects are already built.
 */
package dk.garlator.app.presentation.ui.weather;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.cities.GetCurrentCityInteractor;
import dk.garlator.app.domain.interactors.favorites.FavoritesInteractor;
import dk.garlator.app.domain.interactors.pressure.ShouldAskCrowdSourcingInteractor;
import dk.garlator.app.domain.managers.location.LocationManager;

import javax.inject.Provider;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<GetCurrentCityInteractor> getCurrentCityInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  /**
   * The same interactor type is also written into WeatherPagerFragment by its members injector.
   * Whether the fragment and the presenter share one instance depends on the providers passed in.
   */
  private final Provider<ShouldAskCrowdSourcingInteractor> shouldAskCrowdSourcingInteractorProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public WeatherPresenter_Factory(
      Provider<GetCurrentCityInteractor> getCurrentCityInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<ShouldAskCrowdSourcingInteractor> shouldAskCrowdSourcingInteractorProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.getCurrentCityInteractorProvider = getCurrentCityInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.shouldAskCrowdSourcingInteractorProvider = shouldAskCrowdSourcingInteractorProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public WeatherPresenter get() {
    // Every call asks all four providers, in constructor-parameter order. A provider that creates
    // new objects therefore yields a fresh set for each presenter, while one that returns a shared
    // object gives the same instance to every presenter.
    return newInstance(
        getCurrentCityInteractorProvider.get(),
        favoritesInteractorProvider.get(),
        shouldAskCrowdSourcingInteractorProvider.get(),
        locationManagerProvider.get());
  }

  public static WeatherPresenter_Factory create(
      Provider<GetCurrentCityInteractor> getCurrentCityInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<ShouldAskCrowdSourcingInteractor> shouldAskCrowdSourcingInteractorProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new WeatherPresenter_Factory(
        getCurrentCityInteractorProvider,
        favoritesInteractorProvider,
        shouldAskCrowdSourcingInteractorProvider,
        locationManagerProvider);
  }

  public static WeatherPresenter newInstance(
      GetCurrentCityInteractor getCurrentCityInteractor,
      FavoritesInteractor favoritesInteractor,
      ShouldAskCrowdSourcingInteractor shouldAskCrowdSourcingInteractor,
      LocationManager locationManager) {
    return new WeatherPresenter(
        getCurrentCityInteractor,
        favoritesInteractor,
        shouldAskCrowdSourcingInteractor,
        locationManager);
  }
}
