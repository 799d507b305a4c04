/*
 * Builds a CityMigrator from three repositories: the legacy city store, the favorites store and
 * the notification regions store. The providers are captured by create or the constructor, and get
 * resolves all three in that order, then passes them to newInstance, which calls the CityMigrator
 * constructor. Nothing is cached, so every get yields a new migrator.
 */
package dk.garlator.app.domain.repositories.favorites;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.city.LegacyCityRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;

import javax.inject.Provider;

public final class CityMigrator_Factory implements Factory<CityMigrator> {
  private final Provider<LegacyCityRepository> legacyCityRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider;

  public CityMigrator_Factory(Provider<LegacyCityRepository> legacyCityRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider) {
    this.legacyCityRepositoryProvider = legacyCityRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.notificationRegionsRepositoryProvider = notificationRegionsRepositoryProvider;
  }

  @Override
  public CityMigrator get() {
    // Providers are resolved in argument order, so a provider that fails aborts the call before
    // later ones are queried.
    return newInstance(legacyCityRepositoryProvider.get(), favoritesRepositoryProvider.get(), notificationRegionsRepositoryProvider.get());
  }

  public static CityMigrator_Factory create(
      Provider<LegacyCityRepository> legacyCityRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider) {
    return new CityMigrator_Factory(legacyCityRepositoryProvider, favoritesRepositoryProvider, notificationRegionsRepositoryProvider);
  }

  /**
   * Argument order must match the CityMigrator constructor: legacy, favorites, notification
   * regions.
   */
  public static CityMigrator newInstance(LegacyCityRepository legacyCityRepository,
      FavoritesRepository favoritesRepository,
      NotificationRegionsRepository notificationRegionsRepository) {
    return new CityMigrator(legacyCityRepository, favoritesRepository, notificationRegionsRepository);
  }
}
