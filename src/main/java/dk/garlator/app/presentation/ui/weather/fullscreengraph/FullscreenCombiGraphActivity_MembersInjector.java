/*
 * Sets the AnalyticsManager field of an existing FullscreenCombiGraphActivity. injectMembers takes
 * a value from the provider and passes it to the static injectAnalyticsManager. That static method
 * also lets other code inject a value it already holds.
 */
package dk.garlator.app.presentation.ui.weather.fullscreengraph;

import dagger.MembersInjector;

import dk.garlator.app.domain.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class FullscreenCombiGraphActivity_MembersInjector implements MembersInjector<FullscreenCombiGraphActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FullscreenCombiGraphActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FullscreenCombiGraphActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FullscreenCombiGraphActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FullscreenCombiGraphActivity instance) {
    // The provider is asked once per call, so repeated injection can replace the field with a
    // fresh value.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FullscreenCombiGraphActivity instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so analyticsManager has to stay visible to this package.
    instance.analyticsManager = analyticsManager;
  }
}
