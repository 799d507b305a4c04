/*
 * Makes SeaRepository objects around an Api. create or the constructor keeps the Api provider, get
 * resolves it on each call, and newInstance builds a new repository from it.
 */
package dk.garlator.app.domain.repositories.sea;

import dagger.internal.Factory;

import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class SeaRepository_Factory implements Factory<SeaRepository> {
  private final Provider<Api> apiProvider;

  public SeaRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SeaRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SeaRepository_Factory create(Provider<Api> apiProvider) {
    return new SeaRepository_Factory(apiProvider);
  }

  public static SeaRepository newInstance(Api api) {
    return new SeaRepository(api);
  }
}
