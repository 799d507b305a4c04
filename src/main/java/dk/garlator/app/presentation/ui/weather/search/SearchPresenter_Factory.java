/*
 * Creates a SearchPresenter through constructor injection: get() pulls one value from each of four
 * providers and passes them straight to the constructor, with no fields set afterwards. Callers
 * that already hold the four dependencies can use the static newInstance to build a presenter
 * without providers, and create wraps four providers in a factory. The argument order in
 * newInstance and the constructor must match: getSearchInteractor, searchCitiesInteractor,
 * favoritesRepository, context.
 */
package dk.garlator.app.presentation.ui.weather.search;

import android.content.Context;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.search.GetSearchInteractor;
import dk.garlator.app.domain.interactors.search.SearchCitiesInteractor;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<GetSearchInteractor> getSearchInteractorProvider;

  private final Provider<SearchCitiesInteractor> searchCitiesInteractorProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SearchPresenter_Factory(Provider<GetSearchInteractor> getSearchInteractorProvider,
      Provider<SearchCitiesInteractor> searchCitiesInteractorProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<Context> contextProvider) {
    this.getSearchInteractorProvider = getSearchInteractorProvider;
    this.searchCitiesInteractorProvider = searchCitiesInteractorProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPresenter get() {
    // The providers are read left to right on every call, so each presenter gets whatever the
    // bindings hand out at that moment, and a new presenter is built each time unless a caller
    // caches it.
    return newInstance(getSearchInteractorProvider.get(), searchCitiesInteractorProvider.get(), favoritesRepositoryProvider.get(), contextProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<GetSearchInteractor> getSearchInteractorProvider,
      Provider<SearchCitiesInteractor> searchCitiesInteractorProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<Context> contextProvider) {
    return new SearchPresenter_Factory(getSearchInteractorProvider, searchCitiesInteractorProvider, favoritesRepositoryProvider, contextProvider);
  }

  public static SearchPresenter newInstance(GetSearchInteractor getSearchInteractor,
      SearchCitiesInteractor searchCitiesInteractor, FavoritesRepository favoritesRepository,
      Context context) {
    return new SearchPresenter(getSearchInteractor, searchCitiesInteractor, favoritesRepository, context);
  }
}
