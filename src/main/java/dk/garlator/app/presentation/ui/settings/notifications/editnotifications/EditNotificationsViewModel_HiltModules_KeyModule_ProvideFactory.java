/*
 * Supplies KeyModule's view model name string as a Dagger factory. Both get and the static provide
 * delegate to KeyModule.provide, and create hands out one shared instance, since the factory holds
 * no state.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null, instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(EditNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
