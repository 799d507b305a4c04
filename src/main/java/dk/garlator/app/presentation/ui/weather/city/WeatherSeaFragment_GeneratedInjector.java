/*
 * Declares the hook through which a WeatherSeaFragment receives its injected members.
 */
package dk.garlator.app.presentation.ui.weather.city;

public interface WeatherSeaFragment_GeneratedInjector {
  void injectWeatherSeaFragment(WeatherSeaFragment weatherSeaFragment);
}
