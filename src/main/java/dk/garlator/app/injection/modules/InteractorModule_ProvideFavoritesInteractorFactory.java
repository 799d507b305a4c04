/*
 * Produces a FavoritesInteractor through InteractorModule.provideFavoritesInteractor, feeding it a
 * FavoritesRepository from the held provider. The module and provider are fixed at construction or
 * via create. Each get resolves the repository anew and goes through the static helper, which
 * rejects a null result.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.favorites.FavoritesInteractor;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideFavoritesInteractorFactory implements Factory<FavoritesInteractor> {
  private final InteractorModule module;

  /**
   * Resolved on every get; whether the repository is shared depends on how its own binding is
   * scoped.
   */
  private final Provider<FavoritesRepository> repositoryProvider;

  public InteractorModule_ProvideFavoritesInteractorFactory(InteractorModule module,
      Provider<FavoritesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesInteractor get() {
    return provideFavoritesInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideFavoritesInteractorFactory create(InteractorModule module,
      Provider<FavoritesRepository> repositoryProvider) {
    return new InteractorModule_ProvideFavoritesInteractorFactory(module, repositoryProvider);
  }

  public static FavoritesInteractor provideFavoritesInteractor(InteractorModule instance,
      FavoritesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesInteractor(repository));
  }
}
