/*
 * Supplies a CityRegionalRepository by handing an Api, taken from the injected provider, to
 * RepositoryModule.providesRegionalRepository. There are two routes: build an instance with
 * create() and call get(), or call the static method directly with an Api already in hand.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.repositories.cityweather.CityRegionalRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesRegionalRepositoryFactory
    implements Factory<CityRegionalRepository> {
  private final RepositoryModule module;

  private final Provider<Api> apiProvider;

  public RepositoryModule_ProvidesRegionalRepositoryFactory(
      RepositoryModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CityRegionalRepository get() {
    // This class keeps no cached result. Each call pulls an Api from the provider and asks the
    // module again.
    return providesRegionalRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvidesRegionalRepositoryFactory create(
      RepositoryModule module, Provider<Api> apiProvider) {
    return new RepositoryModule_ProvidesRegionalRepositoryFactory(module, apiProvider);
  }

  public static CityRegionalRepository providesRegionalRepository(
      RepositoryModule instance, Api api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesRegionalRepository(api));
  }
}
