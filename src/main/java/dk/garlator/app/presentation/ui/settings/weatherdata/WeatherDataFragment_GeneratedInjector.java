/*
 * Declares the method that injects dependencies into a WeatherDataFragment instance.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata;

public interface WeatherDataFragment_GeneratedInjector {
  void injectWeatherDataFragment(WeatherDataFragment weatherDataFragment);
}
