/*
 * Supplies GetCityWarningsUsecase to Dagger from a CityWarningsRepository provider. create stores
 * the provider, and get resolves it and delegates to newInstance, which calls the constructor.
 */
package dk.garlator.app.domain.interactors.warnings;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.warnings.CityWarningsRepository;

import javax.inject.Provider;

public final class GetCityWarningsUsecase_Factory implements Factory<GetCityWarningsUsecase> {
  private final Provider<CityWarningsRepository> warningsRepositoryProvider;

  public GetCityWarningsUsecase_Factory(Provider<CityWarningsRepository> warningsRepositoryProvider) {
    this.warningsRepositoryProvider = warningsRepositoryProvider;
  }

  @Override
  public GetCityWarningsUsecase get() {
    // A new use case is built on every call; it shares a repository with earlier ones only if that
    // provider is scoped.
    return newInstance(warningsRepositoryProvider.get());
  }

  public static GetCityWarningsUsecase_Factory create(
      Provider<CityWarningsRepository> warningsRepositoryProvider) {
    return new GetCityWarningsUsecase_Factory(warningsRepositoryProvider);
  }

  public static GetCityWarningsUsecase newInstance(CityWarningsRepository warningsRepository) {
    return new GetCityWarningsUsecase(warningsRepository);
  }
}
