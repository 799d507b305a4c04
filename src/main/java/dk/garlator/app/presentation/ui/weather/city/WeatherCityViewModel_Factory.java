/*
 * Builds WeatherCityViewModel instances for the dependency graph from four providers, one per use
 * case. The constructor only stores the providers, and nothing is resolved until get() runs. Each
 * get() call asks every provider for a value once and hands the four results to newInstance, which
 * calls the view model constructor. The static create and newInstance let other code build the
 * factory or the view model without holding an instance.
 */
package dk.garlator.app.presentation.ui.weather.city;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.location.GetCityByLocationUsecase;
import dk.garlator.app.domain.interactors.warnings.GetCityWarningsUsecase;
import dk.garlator.app.domain.interactors.weather.GetCityWeatherUsecase;
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastUsecase;

import javax.inject.Provider;

/**
 * Holds no state beyond the four providers, so one factory can serve any number of get() calls.
 */
public final class WeatherCityViewModel_Factory implements Factory<WeatherCityViewModel> {
  private final Provider<GetCityByLocationUsecase> getCityByLocationUsecaseProvider;

  private final Provider<GetCityWeatherUsecase> getCityWeatherUsecaseProvider;

  private final Provider<GetCityWarningsUsecase> getCityWarningsUsecaseProvider;

  private final Provider<GetRegionalForecastUsecase> getRegionalForecastUsecaseProvider;

  /**
   * Stores the providers without calling them, so building this factory never triggers creation of
   * any use case.
   */
  public WeatherCityViewModel_Factory(
      Provider<GetCityByLocationUsecase> getCityByLocationUsecaseProvider,
      Provider<GetCityWeatherUsecase> getCityWeatherUsecaseProvider,
      Provider<GetCityWarningsUsecase> getCityWarningsUsecaseProvider,
      Provider<GetRegionalForecastUsecase> getRegionalForecastUsecaseProvider) {
    this.getCityByLocationUsecaseProvider = getCityByLocationUsecaseProvider;
    this.getCityWeatherUsecaseProvider = getCityWeatherUsecaseProvider;
    this.getCityWarningsUsecaseProvider = getCityWarningsUsecaseProvider;
    this.getRegionalForecastUsecaseProvider = getRegionalForecastUsecaseProvider;
  }

  @Override
  public WeatherCityViewModel get() {
    // Calls the providers in the order location, weather, warnings, regional forecast, so any side
    // effects of their get() happen in that order on every call.
    return newInstance(getCityByLocationUsecaseProvider.get(), getCityWeatherUsecaseProvider.get(), getCityWarningsUsecaseProvider.get(), getRegionalForecastUsecaseProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the given providers in a
   * new factory.
   */
  public static WeatherCityViewModel_Factory create(
      Provider<GetCityByLocationUsecase> getCityByLocationUsecaseProvider,
      Provider<GetCityWeatherUsecase> getCityWeatherUsecaseProvider,
      Provider<GetCityWarningsUsecase> getCityWarningsUsecaseProvider,
      Provider<GetRegionalForecastUsecase> getRegionalForecastUsecaseProvider) {
    return new WeatherCityViewModel_Factory(getCityByLocationUsecaseProvider, getCityWeatherUsecaseProvider, getCityWarningsUsecaseProvider, getRegionalForecastUsecaseProvider);
  }

  /**
   * Creates the view model from ready-made use cases, bypassing providers, so callers that already
   * hold the dependencies can build one directly.
   */
  public static WeatherCityViewModel newInstance(
      GetCityByLocationUsecase getCityByLocationUsecase, GetCityWeatherUsecase getCityWeatherUsecase,
      GetCityWarningsUsecase getCityWarningsUsecase,
      GetRegionalForecastUsecase getRegionalForecastUsecase) {
    return new WeatherCityViewModel(getCityByLocationUsecase, getCityWeatherUsecase, getCityWarningsUsecase, getRegionalForecastUsecase);
  }
}
