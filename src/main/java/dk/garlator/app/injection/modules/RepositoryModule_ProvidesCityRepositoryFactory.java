/*
 * Produces a LegacyCityRepository by fetching a PrefManager from its provider and passing it to
 * RepositoryModule's providesCityRepository. This class holds only the module and the provider,
 * not a built repository, so each get call repeats the fetch and the module call. The same
 * repository type is an input to the notification settings factory.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.repositories.city.LegacyCityRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCityRepositoryFactory implements Factory<LegacyCityRepository> {
  private final RepositoryModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public RepositoryModule_ProvidesCityRepositoryFactory(RepositoryModule module,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public LegacyCityRepository get() {
    return providesCityRepository(module, prefManagerProvider.get());
  }

  public static RepositoryModule_ProvidesCityRepositoryFactory create(RepositoryModule module,
      Provider<PrefManager> prefManagerProvider) {
    return new RepositoryModule_ProvidesCityRepositoryFactory(module, prefManagerProvider);
  }

  public static LegacyCityRepository providesCityRepository(RepositoryModule instance,
      PrefManager prefManager) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCityRepository(prefManager));
  }
}
