/*
 * Registers EditNotificationsViewModel with Hilt in two modules. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditNotificationsViewModel_HiltModules {
  private EditNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsViewModel")
    public abstract ViewModel binds(EditNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, because the map entry and the set entry are
      // paired only by this text.
      return "dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsViewModel";
    }
  }
}
