/*
 * Registers WeatherPagerViewModel2 with Hilt. BindsModule maps its fully qualified class name to
 * the instance in the ViewModel map, and KeyModule puts that same name into a string set.
 */
package dk.garlator.app.presentation.ui.weather;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeatherPagerViewModel2_HiltModules {
  private WeatherPagerViewModel2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.weather.WeatherPagerViewModel2")
    public abstract ViewModel binds(WeatherPagerViewModel2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds for the two entries to match.
      return "dk.garlator.app.presentation.ui.weather.WeatherPagerViewModel2";
    }
  }
}
