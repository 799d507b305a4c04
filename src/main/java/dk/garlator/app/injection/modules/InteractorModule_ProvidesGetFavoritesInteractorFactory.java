/*
 * Produces a SearchCitiesInteractor by calling InteractorModule.providesGetFavoritesInteractor
 * with a FavoritesRepository and a LegacyCityRepository. Both providers are held from construction
 * or create. Every get resolves the favorites repository first, then the legacy one, and passes
 * them through the static helper, which performs the null check on the module result. The factory
 * keeps no interactor, so each get call reaches the module.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.search.SearchCitiesInteractor;
import dk.garlator.app.domain.repositories.city.LegacyCityRepository;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetFavoritesInteractorFactory implements Factory<SearchCitiesInteractor> {
  private final InteractorModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Second dependency resolved in get, after the favorites repository.
   */
  private final Provider<LegacyCityRepository> legacyCityRepositoryProvider;

  public InteractorModule_ProvidesGetFavoritesInteractorFactory(InteractorModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.legacyCityRepositoryProvider = legacyCityRepositoryProvider;
  }

  @Override
  public SearchCitiesInteractor get() {
    return providesGetFavoritesInteractor(module, favoritesRepositoryProvider.get(), legacyCityRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesGetFavoritesInteractorFactory create(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LegacyCityRepository> legacyCityRepositoryProvider) {
    return new InteractorModule_ProvidesGetFavoritesInteractorFactory(module, favoritesRepositoryProvider, legacyCityRepositoryProvider);
  }

  public static SearchCitiesInteractor providesGetFavoritesInteractor(InteractorModule instance,
      FavoritesRepository favoritesRepository, LegacyCityRepository legacyCityRepository) {
    // Throws rather than return null if the module method yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.providesGetFavoritesInteractor(favoritesRepository, legacyCityRepository));
  }
}
