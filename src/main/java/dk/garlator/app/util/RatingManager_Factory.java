/*
 * Dagger factory that builds a RatingManager from a PrefManager supplied through a Provider.
 */
package dk.garlator.app.util;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class RatingManager_Factory implements Factory<RatingManager> {
  private final Provider<PrefManager> prefManagerProvider;

  public RatingManager_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RatingManager get() {
    // Asks the provider again on every call, so the PrefManager is shared only if its binding is
    // scoped.
    return newInstance(prefManagerProvider.get());
  }

  public static RatingManager_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new RatingManager_Factory(prefManagerProvider);
  }

  /**
   * Skips the provider, for callers that already hold a PrefManager.
   */
  public static RatingManager newInstance(PrefManager prefManager) {
    return new RatingManager(prefManager);
  }
}
