/*
 * Supplies a SeaWeatherRepository by passing an Api from the injected provider to
 * RepositoryModule.providesSeaWeatherRepository. get() and the static method run the same path;
 * the static one lets callers that already hold an Api skip the provider.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.repositories.sea.SeaWeatherRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSeaWeatherRepositoryFactory
    implements Factory<SeaWeatherRepository> {
  private final RepositoryModule module;

  private final Provider<Api> apiProvider;

  public RepositoryModule_ProvidesSeaWeatherRepositoryFactory(
      RepositoryModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SeaWeatherRepository get() {
    // Nothing is stored between calls. Every get() fetches an Api and calls the module anew, so
    // any reuse depends on the providers given to create().
    return providesSeaWeatherRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvidesSeaWeatherRepositoryFactory create(
      RepositoryModule module, Provider<Api> apiProvider) {
    return new RepositoryModule_ProvidesSeaWeatherRepositoryFactory(module, apiProvider);
  }

  public static SeaWeatherRepository providesSeaWeatherRepository(
      RepositoryModule instance, Api api) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesSeaWeatherRepository(api));
  }
}
