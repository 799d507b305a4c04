/*
 * Creates WeatherSeaFragment objects with their base-fragment analytics field already set. get()
 * constructs a bare fragment through newInstance and then writes the AnalyticsManager taken from
 * the provider. create() wraps a provider in a new factory.
 */
package dk.garlator.app.presentation.ui.weather.city;

import dagger.internal.Factory;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.presentation.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class WeatherSeaFragment_Factory implements Factory<WeatherSeaFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WeatherSeaFragment_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WeatherSeaFragment get() {
    // Construction comes first because member injection needs an existing object.
    WeatherSeaFragment instance = newInstance();
    // Reuses the base fragment's injector, since the analytics field belongs to BaseFragment.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static WeatherSeaFragment_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WeatherSeaFragment_Factory(analyticsManagerProvider);
  }

  /**
   * Returns a fragment with no members injected.
   */
  public static WeatherSeaFragment newInstance() {
    return new WeatherSeaFragment();
  }
}
