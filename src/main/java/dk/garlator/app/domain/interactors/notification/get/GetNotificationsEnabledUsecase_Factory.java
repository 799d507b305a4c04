/*
 * Supplies GetNotificationsEnabledUsecase, which depends only on PrefManager; get resolves the
 * PrefManager from the stored provider and newInstance passes it to the constructor.
 */
package dk.garlator.app.domain.interactors.notification.get;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class GetNotificationsEnabledUsecase_Factory implements Factory<GetNotificationsEnabledUsecase> {
  private final Provider<PrefManager> prefManagerProvider;

  public GetNotificationsEnabledUsecase_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GetNotificationsEnabledUsecase get() {
    // A new use case is built on each call, while the PrefManager is whatever the provider
    // currently yields.
    return newInstance(prefManagerProvider.get());
  }

  public static GetNotificationsEnabledUsecase_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new GetNotificationsEnabledUsecase_Factory(prefManagerProvider);
  }

  public static GetNotificationsEnabledUsecase newInstance(PrefManager prefManager) {
    return new GetNotificationsEnabledUsecase(prefManager);
  }
}
