/*
 * Supplies GetSeaWeatherUsecase to Dagger from a SeaWeatherRepository provider. create stores the
 * provider, and get resolves it each time and passes it to newInstance.
 */
package dk.garlator.app.domain.interactors.weather;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.sea.SeaWeatherRepository;

import javax.inject.Provider;

public final class GetSeaWeatherUsecase_Factory implements Factory<GetSeaWeatherUsecase> {
  private final Provider<SeaWeatherRepository> seaWeatherRepositoryProvider;

  public GetSeaWeatherUsecase_Factory(
      Provider<SeaWeatherRepository> seaWeatherRepositoryProvider) {
    this.seaWeatherRepositoryProvider = seaWeatherRepositoryProvider;
  }

  @Override
  public GetSeaWeatherUsecase get() {
    return newInstance(seaWeatherRepositoryProvider.get());
  }

  public static GetSeaWeatherUsecase_Factory create(
      Provider<SeaWeatherRepository> seaWeatherRepositoryProvider) {
    return new GetSeaWeatherUsecase_Factory(seaWeatherRepositoryProvider);
  }

  public static GetSeaWeatherUsecase newInstance(SeaWeatherRepository seaWeatherRepository) {
    // The repository passed in is handed straight to the constructor; no checks or caching happen
    // here.
    return new GetSeaWeatherUsecase(seaWeatherRepository);
  }
}
