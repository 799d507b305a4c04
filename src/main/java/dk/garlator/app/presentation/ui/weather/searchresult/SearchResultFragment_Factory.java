/*
 * Builds a SearchResultFragment: get() calls the no-argument constructor, then sets the base-class
 * analytics manager through BaseFragment_MembersInjector and the presenter through
 * SearchResultFragment_MembersInjector. Each get() asks both providers again, and the fields are
 * set only after construction finishes, so the fragment's constructor must not use them.
 */
package dk.garlator.app.presentation.ui.weather.searchresult;

import dagger.internal.Factory;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.presentation.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_Factory implements Factory<SearchResultFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SearchResultPresenter> presenterProvider;

  public SearchResultFragment_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchResultPresenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchResultFragment get() {
    SearchResultFragment instance = newInstance();
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Reuses the members injector's static setter, so the presenter field is written the same way
    // as in SearchResultFragment_MembersInjector.injectMembers.
    SearchResultFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static SearchResultFragment_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchResultPresenter> presenterProvider) {
    return new SearchResultFragment_Factory(analyticsManagerProvider, presenterProvider);
  }

  public static SearchResultFragment newInstance() {
    return new SearchResultFragment();
  }
}
