/*
 * Registers MainViewModel with Hilt's view model lookup: BindsModule puts it in a ViewModel map
 * under its class name string, and KeyModule adds that same string to a set of keys.
 */
package dk.garlator.app.presentation.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the map key in BindsModule exactly.
      return "dk.garlator.app.presentation.ui.main.MainViewModel";
    }
  }
}
