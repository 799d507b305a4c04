/*
 * Assembles a GetCityWeatherInteractor from an Api, a CityWeatherRepository and an Android
 * Context. Each input is taken from its own provider when get runs and handed to the module's
 * providesGetWeatherByCityIdInteractor. The CityWeatherRepository type is the one
 * RepositoryModule_ProvidesCityWeatherRepositoryFactory returns, and that factory builds it from
 * an Api. Nothing is cached, so every get call asks all three providers and the module again.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractor;
import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetWeatherByCityIdInteractorFactory implements Factory<GetCityWeatherInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  private final Provider<CityWeatherRepository> cityWeatherRepositoryProvider;

  private final Provider<Context> contextProvider;

  public InteractorModule_ProvidesGetWeatherByCityIdInteractorFactory(InteractorModule module,
      Provider<Api> apiProvider, Provider<CityWeatherRepository> cityWeatherRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.cityWeatherRepositoryProvider = cityWeatherRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCityWeatherInteractor get() {
    // Providers are asked in the order Api, repository, Context, since Java evaluates arguments
    // left to right. The module receives them in the same parameter order.
    return providesGetWeatherByCityIdInteractor(module, apiProvider.get(), cityWeatherRepositoryProvider.get(), contextProvider.get());
  }

  public static InteractorModule_ProvidesGetWeatherByCityIdInteractorFactory create(
      InteractorModule module, Provider<Api> apiProvider,
      Provider<CityWeatherRepository> cityWeatherRepositoryProvider,
      Provider<Context> contextProvider) {
    return new InteractorModule_ProvidesGetWeatherByCityIdInteractorFactory(module, apiProvider, cityWeatherRepositoryProvider, contextProvider);
  }

  public static GetCityWeatherInteractor providesGetWeatherByCityIdInteractor(
      InteractorModule instance, Api api, CityWeatherRepository cityWeatherRepository,
      Context context) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetWeatherByCityIdInteractor(api, cityWeatherRepository, context));
  }
}
