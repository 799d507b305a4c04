/*
 * Supplies GetRegionalForecastUsecase to Dagger from a CityRegionalRepository provider. create
 * keeps the provider without resolving it, and get resolves it on each call before delegating to
 * newInstance.
 */
package dk.garlator.app.domain.interactors.weather;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.cityweather.CityRegionalRepository;

import javax.inject.Provider;

public final class GetRegionalForecastUsecase_Factory implements Factory<GetRegionalForecastUsecase> {
  private final Provider<CityRegionalRepository> regionalRepositoryProvider;

  public GetRegionalForecastUsecase_Factory(
      Provider<CityRegionalRepository> regionalRepositoryProvider) {
    this.regionalRepositoryProvider = regionalRepositoryProvider;
  }

  @Override
  public GetRegionalForecastUsecase get() {
    return newInstance(regionalRepositoryProvider.get());
  }

  public static GetRegionalForecastUsecase_Factory create(
      Provider<CityRegionalRepository> regionalRepositoryProvider) {
    return new GetRegionalForecastUsecase_Factory(regionalRepositoryProvider);
  }

  /**
   * Direct constructor route for callers that already have a repository, such as tests, with no
   * provider involved.
   */
  public static GetRegionalForecastUsecase newInstance(CityRegionalRepository regionalRepository) {
    return new GetRegionalForecastUsecase(regionalRepository);
  }
}
