/*
 * Builds WeatherSeaViewModel instances from a single GetSeaWeatherUsecase provider. The
 * constructor stores the provider without calling it. Each get() fetches one use case and passes
 * it to newInstance, which calls the view model constructor. create() is the static way to obtain
 * a factory.
 */
package dk.garlator.app.presentation.ui.weather.city;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.weather.GetSeaWeatherUsecase;

import javax.inject.Provider;

public final class WeatherSeaViewModel_Factory implements Factory<WeatherSeaViewModel> {
  private final Provider<GetSeaWeatherUsecase> getSeaWeatherUsecaseProvider;

  public WeatherSeaViewModel_Factory(
      Provider<GetSeaWeatherUsecase> getSeaWeatherUsecaseProvider) {
    this.getSeaWeatherUsecaseProvider = getSeaWeatherUsecaseProvider;
  }

  @Override
  public WeatherSeaViewModel get() {
    // The provider is consulted on every call, so each view model gets whatever the provider
    // returns at that moment.
    return newInstance(getSeaWeatherUsecaseProvider.get());
  }

  public static WeatherSeaViewModel_Factory create(
      Provider<GetSeaWeatherUsecase> getSeaWeatherUsecaseProvider) {
    return new WeatherSeaViewModel_Factory(getSeaWeatherUsecaseProvider);
  }

  /**
   * Builds the view model directly from a use case, with no provider involved.
   */
  public static WeatherSeaViewModel newInstance(GetSeaWeatherUsecase getSeaWeatherUsecase) {
    return new WeatherSeaViewModel(getSeaWeatherUsecase);
  }
}
