/*
 * Yields a GetSearchInteractor by taking the Api from its provider and passing it to the module's
 * providesGetSearchInteractor. Each get call repeats that lookup and module call, with no caching
 * in this class.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.search.GetSearchInteractor;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetSearchInteractorFactory implements Factory<GetSearchInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  public InteractorModule_ProvidesGetSearchInteractorFactory(InteractorModule module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetSearchInteractor get() {
    return providesGetSearchInteractor(module, apiProvider.get());
  }

  public static InteractorModule_ProvidesGetSearchInteractorFactory create(InteractorModule module,
      Provider<Api> apiProvider) {
    return new InteractorModule_ProvidesGetSearchInteractorFactory(module, apiProvider);
  }

  public static GetSearchInteractor providesGetSearchInteractor(InteractorModule instance,
      Api api) {
    // If the module method returns null, Dagger's precondition check throws a
    // NullPointerException, so callers of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSearchInteractor(api));
  }
}
