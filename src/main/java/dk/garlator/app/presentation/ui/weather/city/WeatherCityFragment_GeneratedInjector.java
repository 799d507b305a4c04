/*
 * Declares the hook through which a WeatherCityFragment receives its injected members.
 */
package dk.garlator.app.presentation.ui.weather.city;

public interface WeatherCityFragment_GeneratedInjector {
  void injectWeatherCityFragment(WeatherCityFragment weatherCityFragment);
}
