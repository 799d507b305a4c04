/*
 * Fills the two injected fields of an already constructed FirebaseTokenService. The providers
 * given to create or the constructor are held, and injectMembers pulls one object from each and
 * assigns it through the static setters: the register-device interactor first, then the preference
 * manager.
 */
package dk.garlator.app.domain.push;

import dagger.MembersInjector;

import dk.garlator.app.domain.interactors.device.RegisterDeviceInteractor;
import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class FirebaseTokenService_MembersInjector implements MembersInjector<FirebaseTokenService> {
  /**
   * Queried anew on each injectMembers call; whether that returns a shared instance depends on the
   * binding behind the provider.
   */
  private final Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public FirebaseTokenService_MembersInjector(
      Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.registerDeviceInteractorProvider = registerDeviceInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<FirebaseTokenService> create(
      Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new FirebaseTokenService_MembersInjector(registerDeviceInteractorProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseTokenService instance) {
    injectRegisterDeviceInteractor(instance, registerDeviceInteractorProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package for this to
   * compile.
   */
  public static void injectRegisterDeviceInteractor(FirebaseTokenService instance,
      RegisterDeviceInteractor registerDeviceInteractor) {
    instance.registerDeviceInteractor = registerDeviceInteractor;
  }

  public static void injectPrefManager(FirebaseTokenService instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
