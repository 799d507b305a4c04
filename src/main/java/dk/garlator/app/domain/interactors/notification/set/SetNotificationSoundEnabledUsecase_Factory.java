/*
 * Supplies SetNotificationSoundEnabledUsecase instances to Dagger, wiring in a PrefManager taken
 * from the stored provider each time get() runs.
 */
package dk.garlator.app.domain.interactors.notification.set;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class SetNotificationSoundEnabledUsecase_Factory implements Factory<SetNotificationSoundEnabledUsecase> {
  private final Provider<PrefManager> prefManagerProvider;

  public SetNotificationSoundEnabledUsecase_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SetNotificationSoundEnabledUsecase get() {
    // The constructor does not check its provider, so a null one is only noticed here, as a
    // NullPointerException on the first get().
    return newInstance(prefManagerProvider.get());
  }

  public static SetNotificationSoundEnabledUsecase_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new SetNotificationSoundEnabledUsecase_Factory(prefManagerProvider);
  }

  /**
   * Static, so code that already holds a PrefManager can build the use case without a provider;
   * get() also goes through here.
   */
  public static SetNotificationSoundEnabledUsecase newInstance(PrefManager prefManager) {
    return new SetNotificationSoundEnabledUsecase(prefManager);
  }
}
