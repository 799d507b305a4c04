/*
 * Produces a GetRegionalForecastInteractor by fetching the Api from its provider and passing it to
 * the module's providesGetRegionForecastInteractor. The constructor and create only store the
 * module and provider. The Api is not requested until get runs, and each get call builds through
 * the module again without caching.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractor;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetRegionForecastInteractorFactory implements Factory<GetRegionalForecastInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  public InteractorModule_ProvidesGetRegionForecastInteractorFactory(InteractorModule module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetRegionalForecastInteractor get() {
    return providesGetRegionForecastInteractor(module, apiProvider.get());
  }

  public static InteractorModule_ProvidesGetRegionForecastInteractorFactory create(
      InteractorModule module, Provider<Api> apiProvider) {
    return new InteractorModule_ProvidesGetRegionForecastInteractorFactory(module, apiProvider);
  }

  public static GetRegionalForecastInteractor providesGetRegionForecastInteractor(
      InteractorModule instance, Api api) {
    // Dagger's check turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRegionForecastInteractor(api));
  }
}
