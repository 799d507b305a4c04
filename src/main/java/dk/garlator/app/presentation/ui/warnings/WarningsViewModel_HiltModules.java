/*
 * Registers WarningsViewModel with Hilt. BindsModule adds it to the ViewModel map under its fully
 * qualified class name, and KeyModule adds the same name to a string set.
 */
package dk.garlator.app.presentation.ui.warnings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WarningsViewModel_HiltModules {
  private WarningsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.warnings.WarningsViewModel")
    public abstract ViewModel binds(WarningsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, because the two entries are linked only by this text.
      return "dk.garlator.app.presentation.ui.warnings.WarningsViewModel";
    }
  }
}
