/*
 * Produces SaveLatestObservationStationUseCase objects for Dagger; each get() pulls a PrefManager
 * from the provider and builds a new use case with it.
 */
package dk.garlator.app.domain.interactors.observations;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class SaveLatestObservationStationUseCase_Factory implements Factory<SaveLatestObservationStationUseCase> {
  private final Provider<PrefManager> prefManagerProvider;

  public SaveLatestObservationStationUseCase_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SaveLatestObservationStationUseCase get() {
    return newInstance(prefManagerProvider.get());
  }

  public static SaveLatestObservationStationUseCase_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new SaveLatestObservationStationUseCase_Factory(prefManagerProvider);
  }

  /**
   * Builds the use case from a PrefManager that is already resolved, with no provider involved;
   * get() routes through here too.
   */
  public static SaveLatestObservationStationUseCase newInstance(PrefManager prefManager) {
    return new SaveLatestObservationStationUseCase(prefManager);
  }
}
