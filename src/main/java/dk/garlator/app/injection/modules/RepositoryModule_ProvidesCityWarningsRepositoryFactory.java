/*
 * Supplies a CityWarningsRepository by getting the Api from its provider and calling
 * RepositoryModule's providesCityWarningsRepository with it. The Api lookup happens inside get, so
 * it runs on every call, and nothing built here is kept for later calls.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.repositories.warnings.CityWarningsRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCityWarningsRepositoryFactory implements Factory<CityWarningsRepository> {
  private final RepositoryModule module;

  private final Provider<Api> apiProvider;

  public RepositoryModule_ProvidesCityWarningsRepositoryFactory(RepositoryModule module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CityWarningsRepository get() {
    return providesCityWarningsRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvidesCityWarningsRepositoryFactory create(
      RepositoryModule module, Provider<Api> apiProvider) {
    return new RepositoryModule_ProvidesCityWarningsRepositoryFactory(module, apiProvider);
  }

  public static CityWarningsRepository providesCityWarningsRepository(RepositoryModule instance,
      Api api) {
    // If the module returns null, Dagger's check throws a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.providesCityWarningsRepository(api));
  }
}
