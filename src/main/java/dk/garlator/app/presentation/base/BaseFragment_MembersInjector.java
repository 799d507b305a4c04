/*
 * Fills the analyticsManager field of a BaseFragment: injectMembers pulls one AnalyticsManager
 * from the stored provider and hands it to the static setter, which callers can also use directly.
 */
package dk.garlator.app.presentation.base;

import dagger.MembersInjector;

import dk.garlator.app.domain.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked on every injection, so whether fragments share one manager depends on
    // how that provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(BaseFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
