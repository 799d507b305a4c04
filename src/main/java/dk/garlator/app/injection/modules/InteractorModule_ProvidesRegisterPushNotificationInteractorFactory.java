/*
 * Provides Dagger with a RegisterDeviceInteractor, obtained from InteractorModule's
 * providesRegisterPushNotificationInteractor method using an Api. Each get call resolves the Api
 * from its provider and hands it to the static helper. The helper invokes the module and refuses a
 * null result.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.device.RegisterDeviceInteractor;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesRegisterPushNotificationInteractorFactory implements Factory<RegisterDeviceInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  public InteractorModule_ProvidesRegisterPushNotificationInteractorFactory(
      InteractorModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterDeviceInteractor get() {
    // The Api is requested at call time, and a new module call is made for each get.
    return providesRegisterPushNotificationInteractor(module, apiProvider.get());
  }

  public static InteractorModule_ProvidesRegisterPushNotificationInteractorFactory create(
      InteractorModule module, Provider<Api> apiProvider) {
    return new InteractorModule_ProvidesRegisterPushNotificationInteractorFactory(module, apiProvider);
  }

  public static RegisterDeviceInteractor providesRegisterPushNotificationInteractor(
      InteractorModule instance, Api api) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.providesRegisterPushNotificationInteractor(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
