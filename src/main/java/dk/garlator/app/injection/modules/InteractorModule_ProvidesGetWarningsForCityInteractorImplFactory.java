/*
 * Supplies a value typed as GetWarningsForCityInteractor by getting the Api from its provider and
 * calling the module's providesGetWarningsForCityInteractorImpl with it. The factory stores only
 * the module and the provider, and each get call fetches the Api and invokes the module anew.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractor;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetWarningsForCityInteractorImplFactory implements Factory<GetWarningsForCityInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  public InteractorModule_ProvidesGetWarningsForCityInteractorImplFactory(InteractorModule module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetWarningsForCityInteractor get() {
    return providesGetWarningsForCityInteractorImpl(module, apiProvider.get());
  }

  public static InteractorModule_ProvidesGetWarningsForCityInteractorImplFactory create(
      InteractorModule module, Provider<Api> apiProvider) {
    return new InteractorModule_ProvidesGetWarningsForCityInteractorImplFactory(module, apiProvider);
  }

  public static GetWarningsForCityInteractor providesGetWarningsForCityInteractorImpl(
      InteractorModule instance, Api api) {
    // The declared return type is the GetWarningsForCityInteractor interface, so callers see only
    // that type. A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetWarningsForCityInteractorImpl(api));
  }
}
