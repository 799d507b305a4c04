/*
 * Builds a SearchFragment for Dagger's Factory contract: get() calls the no-argument constructor,
 * then fills three fields from three providers. The analytics manager goes in through
 * BaseFragment_MembersInjector, while the presenter and favorites repository go in through the
 * static setters of SearchFragment_MembersInjector, so each class has one place that writes its
 * fields. Each get() call asks every provider again, so whether instances are shared depends on
 * how those providers are bound.
 */
package dk.garlator.app.presentation.ui.weather.search;

import dagger.internal.Factory;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.presentation.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_Factory implements Factory<SearchFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public SearchFragment_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SearchFragment get() {
    // Construction and injection are separate steps: the fields are set only after the constructor
    // returns, so the constructor cannot rely on them.
    SearchFragment instance = newInstance();
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    SearchFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SearchFragment_MembersInjector.injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    return instance;
  }

  public static SearchFragment_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new SearchFragment_Factory(analyticsManagerProvider, presenterProvider, favoritesRepositoryProvider);
  }

  public static SearchFragment newInstance() {
    return new SearchFragment();
  }
}
