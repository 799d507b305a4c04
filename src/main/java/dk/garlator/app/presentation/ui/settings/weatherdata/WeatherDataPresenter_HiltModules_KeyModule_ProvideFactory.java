/*
 * Dagger factory for the WeatherDataPresenter key string. Both get and the static provide forward
 * to KeyModule.provide, and create returns a single shared instance.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherDataPresenter_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherDataPresenter_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeatherDataPresenter_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create is first called, and class
   * initialisation guarantees there is only one instance.
   */
  private static final class InstanceHolder {
    private static final WeatherDataPresenter_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherDataPresenter_HiltModules_KeyModule_ProvideFactory();
  }
}
