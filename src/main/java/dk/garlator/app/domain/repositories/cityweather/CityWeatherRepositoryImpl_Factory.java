/*
 * Builds a CityWeatherRepositoryImpl from an Api obtained through a provider. get asks the
 * provider each time and returns a new repository per call, while newInstance lets callers supply
 * the Api directly.
 */
package dk.garlator.app.domain.repositories.cityweather;

import dagger.internal.Factory;

import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class CityWeatherRepositoryImpl_Factory implements Factory<CityWeatherRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public CityWeatherRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CityWeatherRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CityWeatherRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    return new CityWeatherRepositoryImpl_Factory(apiProvider);
  }

  public static CityWeatherRepositoryImpl newInstance(Api api) {
    return new CityWeatherRepositoryImpl(api);
  }
}
