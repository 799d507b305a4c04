/*
 * Assigns the three repository dependencies of a NotificationsCheckboxButton by writing straight
 * to its fields. injectMembers() asks each held Provider for one value and hands it to the
 * matching static setter. The setters can also be called on their own to fill a single field. The
 * fields, providers and order match FavoriteCheckboxButton_MembersInjector; only the target type
 * differs.
 */
package dk.garlator.app.presentation.views.buttons;

import dagger.MembersInjector;

import dk.garlator.app.domain.repositories.city.LegacyCityRepository;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsCheckboxButton_MembersInjector implements MembersInjector<NotificationsCheckboxButton> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider;

  private final Provider<LegacyCityRepository> legacyCityRepositoryProvider;

  public NotificationsCheckboxButton_MembersInjector(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.notificationRegionsRepositoryProvider = notificationRegionsRepositoryProvider;
    this.legacyCityRepositoryProvider = legacyCityRepositoryProvider;
  }

  // Forwards the three providers to the constructor and does nothing else.
  public static MembersInjector<NotificationsCheckboxButton> create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    return new NotificationsCheckboxButton_MembersInjector(favoritesRepositoryProvider, notificationRegionsRepositoryProvider, legacyCityRepositoryProvider);
  }

  // Each call fetches fresh values in the order favorites, notification regions, legacy city. If a
  // provider throws, the fields after it stay as they were.
  @Override
  public void injectMembers(NotificationsCheckboxButton instance) {
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectNotificationRegionsRepository(instance, notificationRegionsRepositoryProvider.get());
    injectLegacyCityRepository(instance, legacyCityRepositoryProvider.get());
  }

  // Stores whatever it is given, including null, with no check.
  public static void injectFavoritesRepository(NotificationsCheckboxButton instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  public static void injectNotificationRegionsRepository(NotificationsCheckboxButton instance,
      NotificationRegionsRepository notificationRegionsRepository) {
    instance.notificationRegionsRepository = notificationRegionsRepository;
  }

  public static void injectLegacyCityRepository(NotificationsCheckboxButton instance,
      LegacyCityRepository legacyCityRepository) {
    instance.legacyCityRepository = legacyCityRepository;
  }
}
