/*
 * Supplies an ObservationsRepository by fetching the Api from its provider and passing it to
 * RepositoryModule's providesObservationsRepository. This repository type is the input the search
 * observations factory needs. Each get call reaches the provider and the module again, without
 * caching.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.repositories.observations.ObservationsRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesObservationsRepositoryFactory implements Factory<ObservationsRepository> {
  private final RepositoryModule module;

  private final Provider<Api> apiProvider;

  public RepositoryModule_ProvidesObservationsRepositoryFactory(RepositoryModule module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ObservationsRepository get() {
    return providesObservationsRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvidesObservationsRepositoryFactory create(
      RepositoryModule module, Provider<Api> apiProvider) {
    return new RepositoryModule_ProvidesObservationsRepositoryFactory(module, apiProvider);
  }

  public static ObservationsRepository providesObservationsRepository(RepositoryModule instance,
      Api api) {
    // Dagger's check throws a NullPointerException if the module returns null instead of a
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesObservationsRepository(api));
  }
}
