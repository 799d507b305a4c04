/*
 * Builds a GetSeaWeatherInteractor from an Api and an Android Context, both drawn from providers
 * when get is called and forwarded to the module's provides method. Construction only stores
 * references, so a provider that cannot yet supply its value fails on get, not here. No instance
 * is kept between calls.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractor;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetSeaWeatherInteractorFactory implements Factory<GetSeaWeatherInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Context> contextProvider;

  public InteractorModule_ProvidesGetSeaWeatherInteractorFactory(InteractorModule module,
      Provider<Api> apiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSeaWeatherInteractor get() {
    // The Api provider is queried before the Context provider because Java evaluates arguments
    // left to right.
    return providesGetSeaWeatherInteractor(module, apiProvider.get(), contextProvider.get());
  }

  public static InteractorModule_ProvidesGetSeaWeatherInteractorFactory create(
      InteractorModule module, Provider<Api> apiProvider, Provider<Context> contextProvider) {
    return new InteractorModule_ProvidesGetSeaWeatherInteractorFactory(module, apiProvider, contextProvider);
  }

  public static GetSeaWeatherInteractor providesGetSeaWeatherInteractor(InteractorModule instance,
      Api api, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetSeaWeatherInteractor(api, context));
  }
}
