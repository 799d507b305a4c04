/*
 * Supplies the cities-package GetCityByLocationUsecase, which takes only an Api; get resolves the
 * Api from its provider and newInstance passes it to the constructor.
 */
package dk.garlator.app.domain.interactors.cities;

import dagger.internal.Factory;

import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class GetCityByLocationUsecase_Factory implements Factory<GetCityByLocationUsecase> {
  private final Provider<Api> apiProvider;

  public GetCityByLocationUsecase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCityByLocationUsecase get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory per call and does not resolve
   * the provider.
   */
  public static GetCityByLocationUsecase_Factory create(Provider<Api> apiProvider) {
    return new GetCityByLocationUsecase_Factory(apiProvider);
  }

  public static GetCityByLocationUsecase newInstance(Api api) {
    return new GetCityByLocationUsecase(api);
  }
}
