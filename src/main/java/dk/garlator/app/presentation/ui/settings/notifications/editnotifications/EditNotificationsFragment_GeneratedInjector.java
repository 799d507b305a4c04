/*
 * Declares the single method through which an EditNotificationsFragment instance receives its
 * injected dependencies.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications;

public interface EditNotificationsFragment_GeneratedInjector {
  void injectEditNotificationsFragment(EditNotificationsFragment editNotificationsFragment);
}
