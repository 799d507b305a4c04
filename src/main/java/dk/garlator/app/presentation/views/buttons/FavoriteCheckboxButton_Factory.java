/*
 * Builds FavoriteCheckboxButton instances for Dagger. get() creates the view from a Context and
 * AttributeSet, then fills its three repository fields through the static setters of
 * FavoriteCheckboxButton_MembersInjector. All five dependencies are held as javax.inject
 * Providers, so each get() asks every provider for one value and nothing is kept between calls.
 * newInstance() only runs the view constructor and leaves the repository fields unassigned.
 */
package dk.garlator.app.presentation.views.buttons;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.city.LegacyCityRepository;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteCheckboxButton_Factory implements Factory<FavoriteCheckboxButton> {
  // There is one provider per dependency, in the same order as the constructor parameters.
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attributeSetProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider;

  private final Provider<LegacyCityRepository> legacyCityRepositoryProvider;

  public FavoriteCheckboxButton_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attributeSetProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.attributeSetProvider = attributeSetProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.notificationRegionsRepositoryProvider = notificationRegionsRepositoryProvider;
    this.legacyCityRepositoryProvider = legacyCityRepositoryProvider;
  }

  @Override
  public FavoriteCheckboxButton get() {
    // The view must exist before the setters can run; the three injections then follow in a fixed
    // order: favorites, notification regions, legacy city.
    FavoriteCheckboxButton instance = newInstance(contextProvider.get(), attributeSetProvider.get());
    FavoriteCheckboxButton_MembersInjector.injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    FavoriteCheckboxButton_MembersInjector.injectNotificationRegionsRepository(instance, notificationRegionsRepositoryProvider.get());
    FavoriteCheckboxButton_MembersInjector.injectLegacyCityRepository(instance, legacyCityRepositoryProvider.get());
    return instance;
  }

  public static FavoriteCheckboxButton_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attributeSetProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<NotificationRegionsRepository> notificationRegionsRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    return new FavoriteCheckboxButton_Factory(contextProvider, attributeSetProvider, favoritesRepositoryProvider, notificationRegionsRepositoryProvider, legacyCityRepositoryProvider);
  }

  public static FavoriteCheckboxButton newInstance(Context context, AttributeSet attributeSet) {
    return new FavoriteCheckboxButton(context, attributeSet);
  }
}
