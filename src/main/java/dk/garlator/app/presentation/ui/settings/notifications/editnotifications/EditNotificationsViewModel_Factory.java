/*
 * Builds EditNotificationsViewModel instances for Dagger. The factory holds a provider for the
 * settings use case. Each get call pulls a use case from that provider and passes it to
 * newInstance, which runs the constructor.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.notification.set.SetNotificationSettingsUsecase;

import javax.inject.Provider;

public final class EditNotificationsViewModel_Factory implements Factory<EditNotificationsViewModel> {
  /**
   * Holds a provider rather than a resolved value, so each get call asks it anew; the binding's
   * scope decides whether that returns a shared use case or a fresh one.
   */
  private final Provider<SetNotificationSettingsUsecase> setNotificationSettingsUsecaseProvider;

  public EditNotificationsViewModel_Factory(
      Provider<SetNotificationSettingsUsecase> setNotificationSettingsUsecaseProvider) {
    this.setNotificationSettingsUsecaseProvider = setNotificationSettingsUsecaseProvider;
  }

  @Override
  public EditNotificationsViewModel get() {
    return newInstance(setNotificationSettingsUsecaseProvider.get());
  }

  public static EditNotificationsViewModel_Factory create(
      Provider<SetNotificationSettingsUsecase> setNotificationSettingsUsecaseProvider) {
    return new EditNotificationsViewModel_Factory(setNotificationSettingsUsecaseProvider);
  }

  public static EditNotificationsViewModel newInstance(
      SetNotificationSettingsUsecase setNotificationSettingsUsecase) {
    return new EditNotificationsViewModel(setNotificationSettingsUsecase);
  }
}
