/*
 * Supplies the app's AssetManager by giving StorageModule.providesAssetManager a Context from the
 * provider. Construction only stores the module and provider; no Context is read until get().
 * create() and the constructor are interchangeable. The static method serves callers holding a
 * Context.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.managers.AssetManager;

import javax.inject.Provider;

/**
 * AssetManager here is the app's own dk.garlator.app.domain.managers type, not Android's. The module
 * builds it from the provider's Context on each get().
 */
public final class StorageModule_ProvidesAssetManagerFactory implements Factory<AssetManager> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesAssetManagerFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    // Context lookup happens here, on each call, not in the constructor.
    return providesAssetManager(module, contextProvider.get());
  }

  public static StorageModule_ProvidesAssetManagerFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvidesAssetManagerFactory(module, contextProvider);
  }

  public static AssetManager providesAssetManager(StorageModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so injected AssetManager fields
    // never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetManager(context));
  }
}
