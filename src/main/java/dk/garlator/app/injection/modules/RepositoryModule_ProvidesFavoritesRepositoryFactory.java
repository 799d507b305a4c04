/*
 * Yields a FavoritesRepository built from an Android Context, which get pulls from its provider
 * and hands to RepositoryModule's providesFavoritesRepository. The constructor and create only
 * store references. The Context is resolved on each get call, and no repository is cached.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesFavoritesRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesRepository get() {
    return providesFavoritesRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvidesFavoritesRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesFavoritesRepositoryFactory(module, contextProvider);
  }

  public static FavoritesRepository providesFavoritesRepository(RepositoryModule instance,
      Context context) {
    // Dagger's check rejects a null from the module with a NullPointerException, so this method's
    // result is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesFavoritesRepository(context));
  }
}
