/*
 * Returns the ItemTypeAdapterFactory made by RestModule.provideTypeFactory. It takes no other
 * dependency. get() and the static method both end in the same null check.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.network.rest.util.ItemTypeAdapterFactory;

public final class RestModule_ProvideTypeFactoryFactory implements Factory<ItemTypeAdapterFactory> {
  private final RestModule module;

  public RestModule_ProvideTypeFactoryFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public ItemTypeAdapterFactory get() {
    return provideTypeFactory(module);
  }

  public static RestModule_ProvideTypeFactoryFactory create(RestModule module) {
    return new RestModule_ProvideTypeFactoryFactory(module);
  }

  public static ItemTypeAdapterFactory provideTypeFactory(RestModule instance) {
    // If provideTypeFactory returns null, this throws NullPointerException instead of handing null
    // to Gson setup.
    return Preconditions.checkNotNullFromProvides(instance.provideTypeFactory());
  }
}
