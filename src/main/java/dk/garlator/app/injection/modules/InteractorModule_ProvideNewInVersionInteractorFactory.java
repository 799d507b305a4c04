/*
 * Supplies a NewInVersionInteractor by passing an Api and a PrefManager, each taken from its
 * provider, to InteractorModule.provideNewInVersionInteractor. get resolves the Api first and the
 * PrefManager second on every call, then routes through the static helper, which can also be
 * called with dependencies that are already built.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.NewInVersionInteractor;
import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvideNewInVersionInteractorFactory implements Factory<NewInVersionInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public InteractorModule_ProvideNewInVersionInteractorFactory(InteractorModule module,
      Provider<Api> apiProvider, Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public NewInVersionInteractor get() {
    return provideNewInVersionInteractor(module, apiProvider.get(), prefManagerProvider.get());
  }

  public static InteractorModule_ProvideNewInVersionInteractorFactory create(
      InteractorModule module, Provider<Api> apiProvider, Provider<PrefManager> prefManagerProvider) {
    return new InteractorModule_ProvideNewInVersionInteractorFactory(module, apiProvider, prefManagerProvider);
  }

  public static NewInVersionInteractor provideNewInVersionInteractor(InteractorModule instance,
      Api api, PrefManager prefManager) {
    // checkNotNullFromProvides turns a null from the module method into an exception, so consumers
    // never receive a null interactor from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNewInVersionInteractor(api, prefManager));
  }
}
