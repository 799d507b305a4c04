/*
 * Exposes KeyModule.provide() as a stateless Factory of String. create() always returns one shared
 * instance, and get() delegates to the static provide().
 */
package dk.garlator.app.presentation.ui.weather.city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherSeaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherSeaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's field is set up by the JVM on first use, so every call returns the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if KeyModule.provide() yields null.
    return Preconditions.checkNotNullFromProvides(WeatherSeaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeatherSeaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherSeaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
