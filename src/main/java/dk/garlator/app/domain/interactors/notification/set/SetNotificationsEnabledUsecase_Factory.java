/*
 * Creates SetNotificationsEnabledUsecase objects for Dagger from a PrefManager provider; get() and
 * the static newInstance share one construction path.
 */
package dk.garlator.app.domain.interactors.notification.set;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class SetNotificationsEnabledUsecase_Factory implements Factory<SetNotificationsEnabledUsecase> {
  private final Provider<PrefManager> prefManagerProvider;

  public SetNotificationsEnabledUsecase_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SetNotificationsEnabledUsecase get() {
    return newInstance(prefManagerProvider.get());
  }

  /**
   * Returns a fresh factory on every call; two factories made from the same provider still hand
   * out distinct use case objects from get().
   */
  public static SetNotificationsEnabledUsecase_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new SetNotificationsEnabledUsecase_Factory(prefManagerProvider);
  }

  public static SetNotificationsEnabledUsecase newInstance(PrefManager prefManager) {
    return new SetNotificationsEnabledUsecase(prefManager);
  }
}
