/*
 * Feeds LoadLatestObservationStationUseCase to Dagger, building each one around a PrefManager
 * pulled from the provider when get() is called.
 */
package dk.garlator.app.domain.interactors.observations;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class LoadLatestObservationStationUseCase_Factory implements Factory<LoadLatestObservationStationUseCase> {
  private final Provider<PrefManager> prefManagerProvider;

  public LoadLatestObservationStationUseCase_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public LoadLatestObservationStationUseCase get() {
    // Nothing is cached: two get() calls construct two use case objects, even when the provider
    // returns the same PrefManager both times.
    return newInstance(prefManagerProvider.get());
  }

  public static LoadLatestObservationStationUseCase_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new LoadLatestObservationStationUseCase_Factory(prefManagerProvider);
  }

  public static LoadLatestObservationStationUseCase newInstance(PrefManager prefManager) {
    return new LoadLatestObservationStationUseCase(prefManager);
  }
}
