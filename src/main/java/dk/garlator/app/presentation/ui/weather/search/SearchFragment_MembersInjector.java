/*
 * Fills the injected fields of a SearchFragment that was built elsewhere and only needs its
 * dependencies set. injectMembers pulls one value from each of three providers per call and writes
 * them in a fixed order: the base-class analytics manager first, then the presenter, then the
 * favorites repository. SearchFragment_Factory also calls the static inject methods, so both paths
 * write the fields the same way.
 */
package dk.garlator.app.presentation.ui.weather.search;

import dagger.MembersInjector;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.presentation.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public SearchFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new SearchFragment_MembersInjector(analyticsManagerProvider, presenterProvider, favoritesRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible to this class in the same package;
   * making it private would break this method and the factory.
   */
  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFavoritesRepository(SearchFragment instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
