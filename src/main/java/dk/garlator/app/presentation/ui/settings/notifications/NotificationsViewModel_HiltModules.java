/*
 * Registers NotificationsViewModel with Hilt: BindsModule places it in the ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package dk.garlator.app.presentation.ui.settings.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns must be identical for the view model to be found.
     */
    @Binds
    @IntoMap
    @StringKey("dk.garlator.app.presentation.ui.settings.notifications.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.garlator.app.presentation.ui.settings.notifications.NotificationsViewModel";
    }
  }
}
