/*
 * Fills the members of a WeatherSeaFragment that already exists. WeatherSeaFragment_Factory does
 * this for fragments it builds itself.
 */
package dk.garlator.app.presentation.ui.weather.city;

import dagger.MembersInjector;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.presentation.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class WeatherSeaFragment_MembersInjector implements MembersInjector<WeatherSeaFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WeatherSeaFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<WeatherSeaFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WeatherSeaFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(WeatherSeaFragment instance) {
    // Sets only the AnalyticsManager declared on BaseFragment. The provider is asked again on
    // every injectMembers call.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
