/*
 * Declares the hook through which Hilt injects dependencies into NotificationsFragment.
 */
package dk.garlator.app.presentation.ui.settings.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
