/*
 * Supplies GetNotificationSettingsUsecase from a single NotificationSettingsRepository provider,
 * the same dependency shape as the push-notifications factory in the sibling package. get resolves
 * the repository and newInstance runs the constructor, so each call returns a separate use case.
 */
package dk.garlator.app.domain.interactors.notification.get;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;

import javax.inject.Provider;

public final class GetNotificationSettingsUsecase_Factory implements Factory<GetNotificationSettingsUsecase> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public GetNotificationSettingsUsecase_Factory(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public GetNotificationSettingsUsecase get() {
    // Resolution is deferred to this point; the factory stores only the provider.
    return newInstance(notificationSettingsRepositoryProvider.get());
  }

  public static GetNotificationSettingsUsecase_Factory create(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new GetNotificationSettingsUsecase_Factory(notificationSettingsRepositoryProvider);
  }

  /**
   * Usable without a factory when a repository instance is already at hand.
   */
  public static GetNotificationSettingsUsecase newInstance(
      NotificationSettingsRepository notificationSettingsRepository) {
    return new GetNotificationSettingsUsecase(notificationSettingsRepository);
  }
}
