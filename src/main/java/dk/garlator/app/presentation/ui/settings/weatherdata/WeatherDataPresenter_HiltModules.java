/*
 * Registers WeatherDataPresenter, which is bound as an androidx ViewModel, with Hilt. BindsModule
 * maps its fully qualified class name to the instance, and KeyModule contributes that same name to
 * a string set.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeatherDataPresenter_HiltModules {
  private WeatherDataPresenter_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataPresenter")
    public abstract ViewModel binds(WeatherDataPresenter vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so that both entries refer to one class.
      return "dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataPresenter";
    }
  }
}
