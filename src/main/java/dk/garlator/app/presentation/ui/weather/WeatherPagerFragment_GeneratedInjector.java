/*
 * Declares the method that injects dependencies into a WeatherPagerFragment instance.
 */
package dk.garlator.app.presentation.ui.weather;

public interface WeatherPagerFragment_GeneratedInjector {
  void injectWeatherPagerFragment(WeatherPagerFragment weatherPagerFragment);
}
