/*
 * Yields WarningsRepository objects built on an Api. The held provider is asked for an Api each
 * time get runs, and newInstance wraps it in a new repository, so this class keeps no repository
 * of its own.
 */
package dk.garlator.app.domain.repositories.warnings;

import dagger.internal.Factory;

import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class WarningsRepository_Factory implements Factory<WarningsRepository> {
  private final Provider<Api> apiProvider;

  public WarningsRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WarningsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static WarningsRepository_Factory create(Provider<Api> apiProvider) {
    return new WarningsRepository_Factory(apiProvider);
  }

  public static WarningsRepository newInstance(Api api) {
    return new WarningsRepository(api);
  }
}
