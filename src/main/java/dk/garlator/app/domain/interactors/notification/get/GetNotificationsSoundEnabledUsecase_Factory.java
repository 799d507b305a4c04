/*
 * Supplies GetNotificationsSoundEnabledUsecase with the same single PrefManager dependency as
 * GetNotificationsEnabledUsecase; get resolves the provider and newInstance constructs the use
 * case.
 */
package dk.garlator.app.domain.interactors.notification.get;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class GetNotificationsSoundEnabledUsecase_Factory implements Factory<GetNotificationsSoundEnabledUsecase> {
  private final Provider<PrefManager> prefManagerProvider;

  public GetNotificationsSoundEnabledUsecase_Factory(
      Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GetNotificationsSoundEnabledUsecase get() {
    // Each call resolves PrefManager again and returns a distinct use case; the factory holds no
    // other state.
    return newInstance(prefManagerProvider.get());
  }

  public static GetNotificationsSoundEnabledUsecase_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new GetNotificationsSoundEnabledUsecase_Factory(prefManagerProvider);
  }

  public static GetNotificationsSoundEnabledUsecase newInstance(PrefManager prefManager) {
    return new GetNotificationsSoundEnabledUsecase(prefManager);
  }
}
