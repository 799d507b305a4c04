/*
 * Creates a SearchResultPresenter by constructor injection from five dependencies: the city
 * weather, sea weather, city warnings and regional forecast interactors, plus the favorites
 * repository. get() reads one value from each provider and hands them to newInstance, which calls
 * the constructor; no fields are set afterwards. create only wraps the five providers, and code
 * that already holds the dependencies can call newInstance directly.
 */
package dk.garlator.app.presentation.ui.weather.searchresult;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractor;
import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractor;
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractor;
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractor;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;

import javax.inject.Provider;

/**
 * The factory holds only providers, not instances, so constructing it resolves nothing; the
 * dependencies are fetched at each get().
 */
public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<GetCityWeatherInteractor> getCityWeatherInteractorProvider;

  private final Provider<GetSeaWeatherInteractor> getSeaWeatherInteractorProvider;

  private final Provider<GetWarningsForCityInteractor> getWarningsForCityInteractorProvider;

  private final Provider<GetRegionalForecastInteractor> getRegionalForecastInteractorProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public SearchResultPresenter_Factory(
      Provider<GetCityWeatherInteractor> getCityWeatherInteractorProvider,
      Provider<GetSeaWeatherInteractor> getSeaWeatherInteractorProvider,
      Provider<GetWarningsForCityInteractor> getWarningsForCityInteractorProvider,
      Provider<GetRegionalForecastInteractor> getRegionalForecastInteractorProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.getCityWeatherInteractorProvider = getCityWeatherInteractorProvider;
    this.getSeaWeatherInteractorProvider = getSeaWeatherInteractorProvider;
    this.getWarningsForCityInteractorProvider = getWarningsForCityInteractorProvider;
    this.getRegionalForecastInteractorProvider = getRegionalForecastInteractorProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // The providers are read in constructor-parameter order, and a fresh presenter is created on
    // every call, so any sharing must come from the binding that uses this factory.
    return newInstance(getCityWeatherInteractorProvider.get(), getSeaWeatherInteractorProvider.get(), getWarningsForCityInteractorProvider.get(), getRegionalForecastInteractorProvider.get(), favoritesRepositoryProvider.get());
  }

  public static SearchResultPresenter_Factory create(
      Provider<GetCityWeatherInteractor> getCityWeatherInteractorProvider,
      Provider<GetSeaWeatherInteractor> getSeaWeatherInteractorProvider,
      Provider<GetWarningsForCityInteractor> getWarningsForCityInteractorProvider,
      Provider<GetRegionalForecastInteractor> getRegionalForecastInteractorProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new SearchResultPresenter_Factory(getCityWeatherInteractorProvider, getSeaWeatherInteractorProvider, getWarningsForCityInteractorProvider, getRegionalForecastInteractorProvider, favoritesRepositoryProvider);
  }

  public static SearchResultPresenter newInstance(
      GetCityWeatherInteractor getCityWeatherInteractor,
      GetSeaWeatherInteractor getSeaWeatherInteractor,
      GetWarningsForCityInteractor getWarningsForCityInteractor,
      GetRegionalForecastInteractor getRegionalForecastInteractor,
      FavoritesRepository favoritesRepository) {
    // The five parameters all have distinct types, so a swapped argument fails to compile, but the
    // order still has to follow the SearchResultPresenter constructor exactly.
    return new SearchResultPresenter(getCityWeatherInteractor, getSeaWeatherInteractor, getWarningsForCityInteractor, getRegionalForecastInteractor, favoritesRepository);
  }
}
