/*
 * Builds RegisterDeviceInteractor from an Api, a PrefManager and a RegisterForPushUsecase, the
 * last coming from the push package. get resolves the three providers and newInstance passes the
 * values to the constructor in that order. The factory keeps only providers, so every get call
 * constructs a separate interactor.
 */
package dk.garlator.app.domain.interactors.device;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.push.RegisterForPushUsecase;
import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class RegisterDeviceInteractor_Factory implements Factory<RegisterDeviceInteractor> {
  private final Provider<Api> apiProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<RegisterForPushUsecase> registerForPushUsecaseProvider;

  public RegisterDeviceInteractor_Factory(Provider<Api> apiProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RegisterForPushUsecase> registerForPushUsecaseProvider) {
    this.apiProvider = apiProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.registerForPushUsecaseProvider = registerForPushUsecaseProvider;
  }

  @Override
  public RegisterDeviceInteractor get() {
    // The RegisterForPushUsecase is itself obtained through a provider, so it is resolved at this
    // moment, after the Api and PrefManager.
    return newInstance(apiProvider.get(), prefManagerProvider.get(), registerForPushUsecaseProvider.get());
  }

  public static RegisterDeviceInteractor_Factory create(Provider<Api> apiProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RegisterForPushUsecase> registerForPushUsecaseProvider) {
    return new RegisterDeviceInteractor_Factory(apiProvider, prefManagerProvider, registerForPushUsecaseProvider);
  }

  public static RegisterDeviceInteractor newInstance(Api api, PrefManager prefManager,
      RegisterForPushUsecase registerForPushUsecase) {
    return new RegisterDeviceInteractor(api, prefManager, registerForPushUsecase);
  }
}
