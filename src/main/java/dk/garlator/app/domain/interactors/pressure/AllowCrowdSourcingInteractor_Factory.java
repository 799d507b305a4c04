/*
 * Builds AllowCrowdSourcingInteractor objects for Dagger from two providers: a PrefManager and a
 * StartPressureMonitoringInteractor. Each get() resolves both and passes them, in that order, to
 * the interactor's constructor via newInstance.
 */
package dk.garlator.app.domain.interactors.pressure;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class AllowCrowdSourcingInteractor_Factory implements Factory<AllowCrowdSourcingInteractor> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<StartPressureMonitoringInteractor> startPressureMonitoringInteractorProvider;

  public AllowCrowdSourcingInteractor_Factory(Provider<PrefManager> prefManagerProvider,
      Provider<StartPressureMonitoringInteractor> startPressureMonitoringInteractorProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.startPressureMonitoringInteractorProvider = startPressureMonitoringInteractorProvider;
  }

  @Override
  public AllowCrowdSourcingInteractor get() {
    // Java evaluates arguments left to right, so the PrefManager provider is queried before the
    // start-monitoring provider; if the first lookup throws, the second is never made and no
    // interactor is built.
    return newInstance(prefManagerProvider.get(), startPressureMonitoringInteractorProvider.get());
  }

  public static AllowCrowdSourcingInteractor_Factory create(
      Provider<PrefManager> prefManagerProvider,
      Provider<StartPressureMonitoringInteractor> startPressureMonitoringInteractorProvider) {
    return new AllowCrowdSourcingInteractor_Factory(prefManagerProvider, startPressureMonitoringInteractorProvider);
  }

  public static AllowCrowdSourcingInteractor newInstance(PrefManager prefManager,
      StartPressureMonitoringInteractor startPressureMonitoringInteractor) {
    return new AllowCrowdSourcingInteractor(prefManager, startPressureMonitoringInteractor);
  }
}
