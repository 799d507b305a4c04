/*
 * Supplies GemiusAnalyticsManager instances: get resolves an Android Context through the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package dk.garlator.app.domain.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GemiusAnalyticsManager_Factory implements Factory<GemiusAnalyticsManager> {
  private final Provider<Context> contextProvider;

  public GemiusAnalyticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GemiusAnalyticsManager get() {
    // The constructor only stores the provider, so no Context is needed until this call runs.
    return newInstance(contextProvider.get());
  }

  public static GemiusAnalyticsManager_Factory create(Provider<Context> contextProvider) {
    return new GemiusAnalyticsManager_Factory(contextProvider);
  }

  public static GemiusAnalyticsManager newInstance(Context context) {
    return new GemiusAnalyticsManager(context);
  }
}
