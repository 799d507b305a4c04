/*
 * Supplies GetAllPushNotificationsUsecase, whose only dependency is a
 * NotificationSettingsRepository held as a provider. get resolves the repository and newInstance
 * forwards it to the constructor, giving a new use case on every call.
 */
package dk.garlator.app.domain.interactors.notification.all;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;

import javax.inject.Provider;

public final class GetAllPushNotificationsUsecase_Factory implements Factory<GetAllPushNotificationsUsecase> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public GetAllPushNotificationsUsecase_Factory(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public GetAllPushNotificationsUsecase get() {
    // The repository is obtained here, not when the factory is created, so creating the factory
    // needs no repository yet.
    return newInstance(notificationSettingsRepositoryProvider.get());
  }

  public static GetAllPushNotificationsUsecase_Factory create(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new GetAllPushNotificationsUsecase_Factory(notificationSettingsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, bypassing any
   * provider.
   */
  public static GetAllPushNotificationsUsecase newInstance(
      NotificationSettingsRepository notificationSettingsRepository) {
    return new GetAllPushNotificationsUsecase(notificationSettingsRepository);
  }
}
