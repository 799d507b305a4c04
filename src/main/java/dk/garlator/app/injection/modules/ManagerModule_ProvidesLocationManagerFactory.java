/*
 * Builds a LocationManager from an Android Context by forwarding the Context provider's value to
 * ManagerModule's providesLocationManager. The Context is fetched on each get call, not at
 * construction, and no result is stored between calls.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.managers.location.LocationManager;

import javax.inject.Provider;

public final class ManagerModule_ProvidesLocationManagerFactory implements Factory<LocationManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvidesLocationManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return providesLocationManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvidesLocationManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvidesLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager providesLocationManager(ManagerModule instance, Context context) {
    // A null LocationManager from the module becomes a NullPointerException at this check.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationManager(context));
  }
}
