/*
 * Supplies GetCityWeatherUsecase to Dagger, building it from a CityWeatherRepository provider.
 * create only keeps the provider; get resolves it at call time and hands it to newInstance.
 */
package dk.garlator.app.domain.interactors.weather;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository;

import javax.inject.Provider;

public final class GetCityWeatherUsecase_Factory implements Factory<GetCityWeatherUsecase> {
  private final Provider<CityWeatherRepository> cityWeatherRepositoryProvider;

  public GetCityWeatherUsecase_Factory(
      Provider<CityWeatherRepository> cityWeatherRepositoryProvider) {
    this.cityWeatherRepositoryProvider = cityWeatherRepositoryProvider;
  }

  @Override
  public GetCityWeatherUsecase get() {
    // Each call yields a fresh use case, and the repository it wraps is whatever the provider
    // returns at that moment.
    return newInstance(cityWeatherRepositoryProvider.get());
  }

  public static GetCityWeatherUsecase_Factory create(
      Provider<CityWeatherRepository> cityWeatherRepositoryProvider) {
    return new GetCityWeatherUsecase_Factory(cityWeatherRepositoryProvider);
  }

  public static GetCityWeatherUsecase newInstance(CityWeatherRepository cityWeatherRepository) {
    return new GetCityWeatherUsecase(cityWeatherRepository);
  }
}
