/*
 * Builds a NotificationSettingsRepository from a NotificationRegionsRepository and a
 * LegacyCityRepository. Each is drawn from its provider when get runs and forwarded to
 * RepositoryModule's providesNotificationSettingsRepository. Both input types are the ones
 * returned by the notification regions factory, built from an AssetManager, and the city
 * repository factory, built from a PrefManager. When the providers are those factories, a single
 * get can reach down through both chains. No result is cached here.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.repositories.city.LegacyCityRepository;
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNotificationSettingsRepositoryFactory implements Factory<NotificationSettingsRepository> {
  private final RepositoryModule module;

  private final Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider;

  private final Provider<LegacyCityRepository> legacyCityRepositoryProvider;

  public RepositoryModule_ProvidesNotificationSettingsRepositoryFactory(RepositoryModule module,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    this.module = module;
    this.notificationRegionsRepositoryProvider = notificationRegionsRepositoryProvider;
    this.legacyCityRepositoryProvider = legacyCityRepositoryProvider;
  }

  @Override
  public NotificationSettingsRepository get() {
    // The regions repository is requested before the legacy city repository, which matches Java's
    // left-to-right argument evaluation and the module method's parameter order.
    return providesNotificationSettingsRepository(module, notificationRegionsRepositoryProvider.get(), legacyCityRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesNotificationSettingsRepositoryFactory create(
      RepositoryModule module,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    return new RepositoryModule_ProvidesNotificationSettingsRepositoryFactory(module, notificationRegionsRepositoryProvider, legacyCityRepositoryProvider);
  }

  public static NotificationSettingsRepository providesNotificationSettingsRepository(
      RepositoryModule instance,
      NotificationRegionsRepository notificationRegionsRepository,
      LegacyCityRepository legacyCityRepository) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationSettingsRepository(notificationRegionsRepository, legacyCityRepository));
  }
}
