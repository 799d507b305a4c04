/*
 * Builds SetNotificationSettingsUsecase objects for Dagger. A caller passes in a Provider of the
 * settings repository, and each get() pulls one repository from it and hands it to the use case's
 * constructor through newInstance.
 */
package dk.garlator.app.domain.interactors.notification.set;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;

import javax.inject.Provider;

public final class SetNotificationSettingsUsecase_Factory implements Factory<SetNotificationSettingsUsecase> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public SetNotificationSettingsUsecase_Factory(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public SetNotificationSettingsUsecase get() {
    // The repository is resolved only here, not when the factory is built, and every call
    // constructs a new use case object.
    return newInstance(notificationSettingsRepositoryProvider.get());
  }

  public static SetNotificationSettingsUsecase_Factory create(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new SetNotificationSettingsUsecase_Factory(notificationSettingsRepositoryProvider);
  }

  public static SetNotificationSettingsUsecase newInstance(
      NotificationSettingsRepository notificationSettingsRepository) {
    return new SetNotificationSettingsUsecase(notificationSettingsRepository);
  }
}
