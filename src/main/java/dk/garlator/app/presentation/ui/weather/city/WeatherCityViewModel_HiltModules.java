/*
 * Registers WeatherCityViewModel with the ViewModel multibindings in two parts. KeyModule
 * contributes the class name to a set of strings. BindsModule puts the view model into a map of
 * ViewModel keyed by that same name.
 */
package dk.garlator.app.presentation.ui.weather.city;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeatherCityViewModel_HiltModules {
  private WeatherCityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds so the set entry and the map
      // entry name the same view model.
      return "dk.garlator.app.presentation.ui.weather.city.WeatherCityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.weather.city.WeatherCityViewModel")
    public abstract ViewModel binds(WeatherCityViewModel vm);
  }
}
