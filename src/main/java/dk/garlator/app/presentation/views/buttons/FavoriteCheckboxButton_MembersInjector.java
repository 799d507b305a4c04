/*
 * Assigns the three repository dependencies of a FavoriteCheckboxButton by writing directly to its
 * fields. injectMembers() pulls one value from each held Provider and passes it to the matching
 * static setter. FavoriteCheckboxButton_Factory.get() calls the same setters right after
 * constructing the view, so both paths fill the fields the same way. The setters need the button's
 * fields to be reachable from this package.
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
public final class FavoriteCheckboxButton_MembersInjector implements MembersInjector<FavoriteCheckboxButton> {
  // Providers are kept rather than values, so each injectMembers() call fetches again.
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider;

  private final Provider<LegacyCityRepository> legacyCityRepositoryProvider;

  public FavoriteCheckboxButton_MembersInjector(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.notificationRegionsRepositoryProvider = notificationRegionsRepositoryProvider;
    this.legacyCityRepositoryProvider = legacyCityRepositoryProvider;
  }

  public static MembersInjector<FavoriteCheckboxButton> create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    return new FavoriteCheckboxButton_MembersInjector(favoritesRepositoryProvider, notificationRegionsRepositoryProvider, legacyCityRepositoryProvider);
  }

  // If a provider throws, the fields after it in this order stay unassigned.
  @Override
  public void injectMembers(FavoriteCheckboxButton instance) {
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectNotificationRegionsRepository(instance, notificationRegionsRepositoryProvider.get());
    injectLegacyCityRepository(instance, legacyCityRepositoryProvider.get());
  }

  // This is a plain assignment with no null check, so a null repository is stored as is.
  public static void injectFavoritesRepository(FavoriteCheckboxButton instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  public static void injectNotificationRegionsRepository(FavoriteCheckboxButton instance,
      NotificationRegionsRepository notificationRegionsRepository) {
    instance.notificationRegionsRepository = notificationRegionsRepository;
  }

  public static void injectLegacyCityRepository(FavoriteCheckboxButton instance,
      LegacyCityRepository legacyCityRepository) {
    instance.legacyCityRepository = legacyCityRepository;
  }
}
