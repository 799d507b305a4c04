/*
 * Supplies a RatingManager by taking a PrefManager from its provider and passing it to
 * ManagerModule's provideRatingManager. The provider is asked only inside get, and each call
 * reaches the module again without caching the manager.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.util.RatingManager;

import javax.inject.Provider;

public final class ManagerModule_ProvideRatingManagerFactory implements Factory<RatingManager> {
  private final ManagerModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public ManagerModule_ProvideRatingManagerFactory(ManagerModule module,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RatingManager get() {
    return provideRatingManager(module, prefManagerProvider.get());
  }

  public static ManagerModule_ProvideRatingManagerFactory create(ManagerModule module,
      Provider<PrefManager> prefManagerProvider) {
    return new ManagerModule_ProvideRatingManagerFactory(module, prefManagerProvider);
  }

  public static RatingManager provideRatingManager(ManagerModule instance, PrefManager prefManager) {
    // Dagger's check throws a NullPointerException if the module returns null, so this static
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingManager(prefManager));
  }
}
