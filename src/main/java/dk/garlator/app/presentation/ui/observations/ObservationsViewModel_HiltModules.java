/*
 * Registers ObservationsViewModel with Hilt: BindsModule maps it into the ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a string set, so the two
 * strings must stay identical.
 */
package dk.garlator.app.presentation.ui.observations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ObservationsViewModel_HiltModules {
  private ObservationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.observations.ObservationsViewModel")
    public abstract ViewModel binds(ObservationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey used in BindsModule.
      return "dk.garlator.app.presentation.ui.observations.ObservationsViewModel";
    }
  }
}
