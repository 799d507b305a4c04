/*
 * Sets the analytics manager and the presenter on an existing SearchResultFragment. injectMembers
 * reads each provider once per call and writes the base-class field before the subclass one, in
 * the same order as SearchResultFragment_Factory. injectPresenter is static so the factory can
 * share it.
 */
package dk.garlator.app.presentation.ui.weather.searchresult;

import dagger.MembersInjector;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.presentation.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SearchResultPresenter> presenterProvider;

  public SearchResultFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchResultPresenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchResultPresenter> presenterProvider) {
    return new SearchResultFragment_MembersInjector(analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchResultFragment instance,
      SearchResultPresenter presenter) {
    // This is a direct field write, so presenter needs package or wider access, and the value is
    // stored as given with no check.
    instance.presenter = presenter;
  }
}
