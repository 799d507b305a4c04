/*
 * Builds UpdateCityNameWithCurrentLocation from three dependencies, a LocationManager, a
 * PrefManager and an Api, each held as a provider and resolved only when get runs. get resolves
 * all three and hands them to newInstance, which passes them straight to the constructor in the
 * same order.
 */
package dk.garlator.app.domain.interactors.cities;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.managers.location.LocationManager;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class UpdateCityNameWithCurrentLocation_Factory implements Factory<UpdateCityNameWithCurrentLocation> {
  /**
   * Providers are stored rather than resolved values, so each get call receives whatever the
   * provider returns at that moment.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Api> apiProvider;

  public UpdateCityNameWithCurrentLocation_Factory(
      Provider<LocationManager> locationManagerProvider, Provider<PrefManager> prefManagerProvider,
      Provider<Api> apiProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateCityNameWithCurrentLocation get() {
    // Arguments are resolved left to right: location manager, then preferences, then Api, which is
    // exactly the order newInstance expects.
    return newInstance(locationManagerProvider.get(), prefManagerProvider.get(), apiProvider.get());
  }

  public static UpdateCityNameWithCurrentLocation_Factory create(
      Provider<LocationManager> locationManagerProvider, Provider<PrefManager> prefManagerProvider,
      Provider<Api> apiProvider) {
    return new UpdateCityNameWithCurrentLocation_Factory(locationManagerProvider, prefManagerProvider, apiProvider);
  }

  public static UpdateCityNameWithCurrentLocation newInstance(LocationManager locationManager,
      PrefManager prefManager, Api api) {
    return new UpdateCityNameWithCurrentLocation(locationManager, prefManager, api);
  }
}
