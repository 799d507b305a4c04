/*
 * Builds ShouldAskCrowdSourcingInteractor objects for Dagger from a PrefManager provider and a
 * CheckIfDeviceHasSensorInteractor provider. Each get() resolves both, PrefManager first, and
 * constructs a new interactor through newInstance.
 */
package dk.garlator.app.domain.interactors.pressure;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class ShouldAskCrowdSourcingInteractor_Factory implements Factory<ShouldAskCrowdSourcingInteractor> {
  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Holds the sensor-check interactor itself rather than the Context it needs; supplying that
   * Context is the job of whatever backs this provider.
   */
  private final Provider<CheckIfDeviceHasSensorInteractor> checkIfDeviceHasSensorInteractorProvider;

  public ShouldAskCrowdSourcingInteractor_Factory(Provider<PrefManager> prefManagerProvider,
      Provider<CheckIfDeviceHasSensorInteractor> checkIfDeviceHasSensorInteractorProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.checkIfDeviceHasSensorInteractorProvider = checkIfDeviceHasSensorInteractorProvider;
  }

  @Override
  public ShouldAskCrowdSourcingInteractor get() {
    return newInstance(prefManagerProvider.get(), checkIfDeviceHasSensorInteractorProvider.get());
  }

  public static ShouldAskCrowdSourcingInteractor_Factory create(
      Provider<PrefManager> prefManagerProvider,
      Provider<CheckIfDeviceHasSensorInteractor> checkIfDeviceHasSensorInteractorProvider) {
    return new ShouldAskCrowdSourcingInteractor_Factory(prefManagerProvider, checkIfDeviceHasSensorInteractorProvider);
  }

  /**
   * Takes both dependencies already in hand. get() goes through this same method, so construction
   * happens in one place.
   */
  public static ShouldAskCrowdSourcingInteractor newInstance(PrefManager prefManager,
      CheckIfDeviceHasSensorInteractor checkIfDeviceHasSensorInteractor) {
    return new ShouldAskCrowdSourcingInteractor(prefManager, checkIfDeviceHasSensorInteractor);
  }
}
