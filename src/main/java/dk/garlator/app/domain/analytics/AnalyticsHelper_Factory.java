/*
 * Supplies AnalyticsHelper instances by resolving an AnalyticsManager from the stored provider and
 * handing it to newInstance, which runs the constructor.
 */
package dk.garlator.app.domain.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsHelper_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Every call asks the provider again and builds a fresh helper; nothing built here is cached.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsHelper_Factory create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsHelper_Factory(analyticsManagerProvider);
  }

  public static AnalyticsHelper newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsHelper(analyticsManager);
  }
}
