/*
 * Supplies Dagger with a GetAllWarningsInteractor that InteractorModule builds from an Api and an
 * Android Context. On each get call both providers are queried, Api first and then Context, and
 * the results go to the static helper. The helper calls the module method and throws if it returns
 * null.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.warnings.GetAllWarningsInteractor;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetAllWarningsInteractorFactory implements Factory<GetAllWarningsInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Context> contextProvider;

  public InteractorModule_ProvidesGetAllWarningsInteractorFactory(InteractorModule module,
      Provider<Api> apiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAllWarningsInteractor get() {
    // Nothing is cached here; repeated get calls query both providers again and run the module
    // method again.
    return providesGetAllWarningsInteractor(module, apiProvider.get(), contextProvider.get());
  }

  public static InteractorModule_ProvidesGetAllWarningsInteractorFactory create(
      InteractorModule module, Provider<Api> apiProvider, Provider<Context> contextProvider) {
    return new InteractorModule_ProvidesGetAllWarningsInteractorFactory(module, apiProvider, contextProvider);
  }

  public static GetAllWarningsInteractor providesGetAllWarningsInteractor(InteractorModule instance,
      Api api, Context context) {
    // A null return from the module fails here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.providesGetAllWarningsInteractor(api, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
