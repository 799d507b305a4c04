/*
 * Creates a CityWeatherRepository from the Api by delegating to RepositoryModule's
 * providesCityWeatherRepository. The result type is the one the city weather interactor factory
 * takes as an input. Each get call fetches the Api and runs the module method again.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCityWeatherRepositoryFactory implements Factory<CityWeatherRepository> {
  private final RepositoryModule module;

  private final Provider<Api> apiProvider;

  public RepositoryModule_ProvidesCityWeatherRepositoryFactory(RepositoryModule module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CityWeatherRepository get() {
    return providesCityWeatherRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvidesCityWeatherRepositoryFactory create(
      RepositoryModule module, Provider<Api> apiProvider) {
    return new RepositoryModule_ProvidesCityWeatherRepositoryFactory(module, apiProvider);
  }

  public static CityWeatherRepository providesCityWeatherRepository(RepositoryModule instance,
      Api api) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCityWeatherRepository(api));
  }
}
