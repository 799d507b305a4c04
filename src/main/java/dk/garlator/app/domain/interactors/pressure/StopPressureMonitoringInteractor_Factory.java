/*
 * Builds StopPressureMonitoringInteractor objects for Dagger from five providers: the continuous
 * pressure tracking interactor, a PressureRepository, an AccelerometerRepository, the continuous
 * acceleration tracking interactor and a TimedMeasureInteractor. It takes the same three
 * interactor types as StartPressureMonitoringInteractor_Factory, but uses the two repositories in
 * place of PrefManager and ActivityForegroundTracker. Each get() resolves all five and constructs
 * a new interactor through newInstance.
 */
package dk.garlator.app.domain.interactors.pressure;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository;
import dk.garlator.app.domain.repositories.pressure.PressureRepository;

import javax.inject.Provider;

public final class StopPressureMonitoringInteractor_Factory implements Factory<StopPressureMonitoringInteractor> {
  /**
   * Whether the stop interactor receives the same tracking interactor objects as the start
   * interactor depends entirely on the providers' bindings. This factory keeps no instances of its
   * own.
   */
  private final Provider<ContinuousPressureTrackingInteractor> continuousPressureTrackingInteractorProvider;

  private final Provider<PressureRepository> pressureRepositoryProvider;

  private final Provider<AccelerometerRepository> accelerometerRepositoryProvider;

  private final Provider<ContinuousAccelerationTrackingInteractor> continuousAccelerationTrackingInteractorProvider;

  private final Provider<TimedMeasureInteractor> timedMeasureInteractorProvider;

  public StopPressureMonitoringInteractor_Factory(
      Provider<ContinuousPressureTrackingInteractor> continuousPressureTrackingInteractorProvider,
      Provider<PressureRepository> pressureRepositoryProvider,
      Provider<AccelerometerRepository> accelerometerRepositoryProvider,
      Provider<ContinuousAccelerationTrackingInteractor> continuousAccelerationTrackingInteractorProvider,
      Provider<TimedMeasureInteractor> timedMeasureInteractorProvider) {
    this.continuousPressureTrackingInteractorProvider = continuousPressureTrackingInteractorProvider;
    this.pressureRepositoryProvider = pressureRepositoryProvider;
    this.accelerometerRepositoryProvider = accelerometerRepositoryProvider;
    this.continuousAccelerationTrackingInteractorProvider = continuousAccelerationTrackingInteractorProvider;
    this.timedMeasureInteractorProvider = timedMeasureInteractorProvider;
  }

  @Override
  public StopPressureMonitoringInteractor get() {
    // The argument order mirrors the field and constructor order, interleaving interactors and
    // repositories. Providers are queried left to right, one lookup each per call, and a throwing
    // provider stops the rest from being queried.
    return newInstance(continuousPressureTrackingInteractorProvider.get(), pressureRepositoryProvider.get(), accelerometerRepositoryProvider.get(), continuousAccelerationTrackingInteractorProvider.get(), timedMeasureInteractorProvider.get());
  }

  public static StopPressureMonitoringInteractor_Factory create(
      Provider<ContinuousPressureTrackingInteractor> continuousPressureTrackingInteractorProvider,
      Provider<PressureRepository> pressureRepositoryProvider,
      Provider<AccelerometerRepository> accelerometerRepositoryProvider,
      Provider<ContinuousAccelerationTrackingInteractor> continuousAccelerationTrackingInteractorProvider,
      Provider<TimedMeasureInteractor> timedMeasureInteractorProvider) {
    return new StopPressureMonitoringInteractor_Factory(continuousPressureTrackingInteractorProvider, pressureRepositoryProvider, accelerometerRepositoryProvider, continuousAccelerationTrackingInteractorProvider, timedMeasureInteractorProvider);
  }

  /**
   * The parameter order must match the interactor's constructor. Adding a dependency means
   * updating the fields, both constructors' parameter lists, create(), get() and this method
   * together, keeping one shared order.
   */
  public static StopPressureMonitoringInteractor newInstance(
      ContinuousPressureTrackingInteractor continuousPressureTrackingInteractor,
      PressureRepository pressureRepository,
      AccelerometerRepository accelerometerRepository,
      ContinuousAccelerationTrackingInteractor continuousAccelerationTrackingInteractor,
      TimedMeasureInteractor timedMeasureInteractor) {
    return new StopPressureMonitoringInteractor(continuousPressureTrackingInteractor, pressureRepository, accelerometerRepository, continuousAccelerationTrackingInteractor, timedMeasureInteractor);
  }
}
