/*
 * Supplies GetAllWarningsUsecase to Dagger from a single Api provider: create stores the provider,
 * and get resolves the Api on each call and builds the use case through newInstance.
 */
package dk.garlator.app.domain.interactors.warnings;

import dagger.internal.Factory;

import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class GetAllWarningsUsecase_Factory implements Factory<GetAllWarningsUsecase> {
  private final Provider<Api> apiProvider;

  public GetAllWarningsUsecase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetAllWarningsUsecase get() {
    return newInstance(apiProvider.get());
  }

  public static GetAllWarningsUsecase_Factory create(Provider<Api> apiProvider) {
    return new GetAllWarningsUsecase_Factory(apiProvider);
  }

  public static GetAllWarningsUsecase newInstance(Api api) {
    return new GetAllWarningsUsecase(api);
  }
}
