/*
 * Supplies a GetLocationInteractor to Dagger by pulling a LocationManager and a PrefManager from
 * their providers and handing both to the module's provides method. The instance get resolves
 * those inputs only when it is called. The static providesGetLocationInteractor serves callers
 * that already hold them. Nothing is cached here, so each get call runs the module method again.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.location.GetLocationInteractor;
import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.managers.location.LocationManager;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetLocationInteractorFactory implements Factory<GetLocationInteractor> {
  private final InteractorModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public InteractorModule_ProvidesGetLocationInteractorFactory(InteractorModule module,
      Provider<LocationManager> locationManagerProvider, Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GetLocationInteractor get() {
    // Java evaluates arguments left to right, so the LocationManager provider is asked before the
    // PrefManager provider on every call.
    return providesGetLocationInteractor(module, locationManagerProvider.get(), prefManagerProvider.get());
  }

  public static InteractorModule_ProvidesGetLocationInteractorFactory create(InteractorModule module,
      Provider<LocationManager> locationManagerProvider, Provider<PrefManager> prefManagerProvider) {
    return new InteractorModule_ProvidesGetLocationInteractorFactory(module, locationManagerProvider, prefManagerProvider);
  }

  public static GetLocationInteractor providesGetLocationInteractor(InteractorModule instance,
      LocationManager locationManager, PrefManager prefManager) {
    // A null result from the module throws a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesGetLocationInteractor(locationManager, prefManager));
  }
}
