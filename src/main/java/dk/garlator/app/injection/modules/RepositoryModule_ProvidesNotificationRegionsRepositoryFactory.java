/*
 * Produces a NotificationRegionsRepository from an AssetManager, which get takes from its provider
 * and passes to RepositoryModule's providesNotificationRegionsRepository. That AssetManager type
 * is imported from the app's own domain.managers package, not from android.content.res. The
 * resulting repository type feeds the notification settings factory. Each get call builds through
 * the module again.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.managers.AssetManager;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNotificationRegionsRepositoryFactory implements Factory<NotificationRegionsRepository> {
  private final RepositoryModule module;

  private final Provider<AssetManager> assetManagerProvider;

  public RepositoryModule_ProvidesNotificationRegionsRepositoryFactory(RepositoryModule module,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public NotificationRegionsRepository get() {
    return providesNotificationRegionsRepository(module, assetManagerProvider.get());
  }

  public static RepositoryModule_ProvidesNotificationRegionsRepositoryFactory create(
      RepositoryModule module, Provider<AssetManager> assetManagerProvider) {
    return new RepositoryModule_ProvidesNotificationRegionsRepositoryFactory(module, assetManagerProvider);
  }

  public static NotificationRegionsRepository providesNotificationRegionsRepository(
      RepositoryModule instance, AssetManager assetManager) {
    // A null from the module raises a NullPointerException here, so dependents such as the
    // notification settings factory never get null through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationRegionsRepository(assetManager));
  }
}
