/*
 * Registers WeatherSeaViewModel for ViewModel lookup in two parts. KeyModule adds the class name
 * to a string set. BindsModule adds the view model to a ViewModel map under the same name.
 */
package dk.garlator.app.presentation.ui.weather.city;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeatherSeaViewModel_HiltModules {
  private WeatherSeaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the set entry and the map entry
      // would name different keys.
      return "dk.garlator.app.presentation.ui.weather.city.WeatherSeaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.weather.city.WeatherSeaViewModel")
    public abstract ViewModel binds(WeatherSeaViewModel vm);
  }
}
