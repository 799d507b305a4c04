/*
 * Produces ObservationsRepository objects that wrap an Api. get resolves the Api provider on each
 * call and hands the result to newInstance, which constructs a new repository, so this class
 * itself never reuses a repository.
 */
package dk.garlator.app.domain.repositories.observations;

import dagger.internal.Factory;

import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class ObservationsRepository_Factory implements Factory<ObservationsRepository> {
  private final Provider<Api> apiProvider;

  public ObservationsRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ObservationsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ObservationsRepository_Factory create(Provider<Api> apiProvider) {
    return new ObservationsRepository_Factory(apiProvider);
  }

  public static ObservationsRepository newInstance(Api api) {
    return new ObservationsRepository(api);
  }
}
