/*
 * Supplies RegionalRepository instances for Dagger. Each get call fetches an Api from the held
 * provider and constructs a fresh repository around it via newInstance, so no instance is cached
 * here.
 */
package dk.garlator.app.domain.repositories.cityweather;

import dagger.internal.Factory;

import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class RegionalRepository_Factory implements Factory<RegionalRepository> {
  private final Provider<Api> apiProvider;

  public RegionalRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegionalRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RegionalRepository_Factory create(Provider<Api> apiProvider) {
    return new RegionalRepository_Factory(apiProvider);
  }

  public static RegionalRepository newInstance(Api api) {
    return new RegionalRepository(api);
  }
}
