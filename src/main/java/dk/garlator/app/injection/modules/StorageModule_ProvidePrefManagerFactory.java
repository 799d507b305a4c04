/*
 * Supplies the PrefManager by giving StorageModule.providePrefManager a Context taken from the
 * provider. get() looks up the Context and forwards; the static method does the same for callers
 * holding a Context already.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class StorageModule_ProvidePrefManagerFactory implements Factory<PrefManager> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidePrefManagerFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    // No instance is cached in this class. Each call reads the Context and runs the module method
    // again.
    return providePrefManager(module, contextProvider.get());
  }

  public static StorageModule_ProvidePrefManagerFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvidePrefManagerFactory(module, contextProvider);
  }

  public static PrefManager providePrefManager(StorageModule instance, Context context) {
    // Null results are turned into NullPointerException by Dagger's provides check.
    return Preconditions.checkNotNullFromProvides(instance.providePrefManager(context));
  }
}
