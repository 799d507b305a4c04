/*
 * Creates WeatherCityPresenter objects from six interactors and an Android Context. The seven
 * providers are stored by the constructor or by create without being called. get pulls one value
 * from each in a fixed order and passes them to newInstance, which forwards them unchanged to the
 * WeatherCityPresenter constructor. Callers that already hold the objects can skip the providers
 * and call newInstance directly.
 */
package dk.garlator.app.presentation.ui.weather.city;

import android.content.Context;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.location.GetCityByLocationInteractor;
import dk.garlator.app.domain.interactors.location.GetLocationInteractor;
import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractor;
import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractor;
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractor;
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractor;

import javax.inject.Provider;

public final class WeatherCityPresenter_Factory implements Factory<WeatherCityPresenter> {
  private final Provider<GetLocationInteractor> getLocationInteractorProvider;

  private final Provider<GetCityByLocationInteractor> getCityByLocationInteractorProvider;

  private final Provider<GetCityWeatherInteractor> getCityWeatherInteractorProvider;

  private final Provider<GetSeaWeatherInteractor> getSeaWeatherInteractorProvider;

  private final Provider<GetWarningsForCityInteractor> getWarningsForCityInteractorProvider;

  private final Provider<GetRegionalForecastInteractor> getRegionalForecastInteractorProvider;

  /**
   * The Context arrives through a Provider, like the interactors. Which Context is supplied is
   * decided by whatever binds this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  public WeatherCityPresenter_Factory(
      Provider<GetLocationInteractor> getLocationInteractorProvider,
      Provider<GetCityByLocationInteractor> getCityByLocationInteractorProvider,
      Provider<GetCityWeatherInteractor> getCityWeatherInteractorProvider,
      Provider<GetSeaWeatherInteractor> getSeaWeatherInteractorProvider,
      Provider<GetWarningsForCityInteractor> getWarningsForCityInteractorProvider,
      Provider<GetRegionalForecastInteractor> getRegionalForecastInteractorProvider,
      Provider<Context> contextProvider) {
    // The fields keep constructor order, which is also the order of get's calls and of
    // newInstance's parameters. Adding a dependency means updating the fields, the constructor,
    // create, get and newInstance together.
    this.getLocationInteractorProvider = getLocationInteractorProvider;
    this.getCityByLocationInteractorProvider = getCityByLocationInteractorProvider;
    this.getCityWeatherInteractorProvider = getCityWeatherInteractorProvider;
    this.getSeaWeatherInteractorProvider = getSeaWeatherInteractorProvider;
    this.getWarningsForCityInteractorProvider = getWarningsForCityInteractorProvider;
    this.getRegionalForecastInteractorProvider = getRegionalForecastInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherCityPresenter get() {
    // Arguments are evaluated left to right. If a provider throws, construction stops before the
    // presenter exists, and the providers earlier in the list have already been called.
    return newInstance(
        getLocationInteractorProvider.get(),
        getCityByLocationInteractorProvider.get(),
        getCityWeatherInteractorProvider.get(),
        getSeaWeatherInteractorProvider.get(),
        getWarningsForCityInteractorProvider.get(),
        getRegionalForecastInteractorProvider.get(),
        contextProvider.get());
  }

  /**
   * Same effect as the public constructor: both leave every provider uncalled until get.
   */
  public static WeatherCityPresenter_Factory create(
      Provider<GetLocationInteractor> getLocationInteractorProvider,
      Provider<GetCityByLocationInteractor> getCityByLocationInteractorProvider,
      Provider<GetCityWeatherInteractor> getCityWeatherInteractorProvider,
      Provider<GetSeaWeatherInteractor> getSeaWeatherInteractorProvider,
      Provider<GetWarningsForCityInteractor> getWarningsForCityInteractorProvider,
      Provider<GetRegionalForecastInteractor> getRegionalForecastInteractorProvider,
      Provider<Context> contextProvider) {
    return new WeatherCityPresenter_Factory(
        getLocationInteractorProvider,
        getCityByLocationInteractorProvider,
        getCityWeatherInteractorProvider,
        getSeaWeatherInteractorProvider,
        getWarningsForCityInteractorProvider,
        getRegionalForecastInteractorProvider,
        contextProvider);
  }

  public static WeatherCityPresenter newInstance(
      GetLocationInteractor getLocationInteractor,
      GetCityByLocationInteractor getCityByLocationInteractor,
      GetCityWeatherInteractor getCityWeatherInteractor,
      GetSeaWeatherInteractor getSeaWeatherInteractor,
      GetWarningsForCityInteractor getWarningsForCityInteractor,
      GetRegionalForecastInteractor getRegionalForecastInteractor,
      Context context) {
    // No argument is checked for null here, so a null from any provider reaches the
    // WeatherCityPresenter constructor unchanged.
    return new WeatherCityPresenter(
        getLocationInteractor,
        getCityByLocationInteractor,
        getCityWeatherInteractor,
        getSeaWeatherInteractor,
        getWarningsForCityInteractor,
        getRegionalForecastInteractor,
        context);
  }
}
