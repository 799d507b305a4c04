/*
 * Dagger factory for the WeatherPagerViewModel2 key string. Both get and provide forward to
 * KeyModule.provide, and create returns a single shared instance.
 */
package dk.garlator.app.presentation.ui.weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherPagerViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherPagerViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WeatherPagerViewModel2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeatherPagerViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherPagerViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
