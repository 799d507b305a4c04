/*
 * Builds TimedMeasureInteractor instances for Dagger from three providers: the merge-data
 * interactor, the send-measurements interactor and the PrefManager. create wraps the providers in
 * a factory, get resolves each provider and passes the results to newInstance, and newInstance
 * calls the constructor directly for callers that already hold the objects. Whether dependencies
 * are shared between instances depends on how each provider is scoped, not on this class.
 */
package dk.garlator.app.domain.interactors.pressure;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class TimedMeasureInteractor_Factory implements Factory<TimedMeasureInteractor> {
  private final Provider<MergeMeasurementDataInteractor> mergeMeasurementDataInteractorProvider;

  private final Provider<SendMeasurementsInteractor> sendMeasurementsInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public TimedMeasureInteractor_Factory(
      Provider<MergeMeasurementDataInteractor> mergeMeasurementDataInteractorProvider,
      Provider<SendMeasurementsInteractor> sendMeasurementsInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.mergeMeasurementDataInteractorProvider = mergeMeasurementDataInteractorProvider;
    this.sendMeasurementsInteractorProvider = sendMeasurementsInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public TimedMeasureInteractor get() {
    // Nothing is cached here, so every get asks all three providers again and returns a new
    // TimedMeasureInteractor.
    return newInstance(
        mergeMeasurementDataInteractorProvider.get(),
        sendMeasurementsInteractorProvider.get(),
        prefManagerProvider.get());
  }

  public static TimedMeasureInteractor_Factory create(
      Provider<MergeMeasurementDataInteractor> mergeMeasurementDataInteractorProvider,
      Provider<SendMeasurementsInteractor> sendMeasurementsInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new TimedMeasureInteractor_Factory(
        mergeMeasurementDataInteractorProvider,
        sendMeasurementsInteractorProvider,
        prefManagerProvider);
  }

  public static TimedMeasureInteractor newInstance(
      MergeMeasurementDataInteractor mergeMeasurementDataInteractor,
      SendMeasurementsInteractor sendMeasurementsInteractor,
      PrefManager prefManager) {
    return new TimedMeasureInteractor(
        mergeMeasurementDataInteractor, sendMeasurementsInteractor, prefManager);
  }
}
