/*
 * Builds StartPressureMonitoringInteractor objects for Dagger from five providers: the continuous
 * pressure and acceleration tracking interactors, a TimedMeasureInteractor, a PrefManager and an
 * ActivityForegroundTracker. The factory only stores the providers. get() resolves all five in
 * declaration order and hands them to newInstance, which forwards them unchanged to the
 * interactor's constructor. AllowCrowdSourcingInteractor_Factory takes a provider of the
 * interactor built here, and StopPressureMonitoringInteractor_Factory takes providers of the same
 * three interactor types.
 */
package dk.garlator.app.domain.interactors.pressure;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.ActivityForegroundTracker;
import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class StartPressureMonitoringInteractor_Factory implements Factory<StartPressureMonitoringInteractor> {
  /**
   * The tracking interactors are held as providers, not instances, so their own Context and
   * repository dependencies are not resolved until get() runs.
   */
  private final Provider<ContinuousPressureTrackingInteractor> continuousPressureTrackingInteractorProvider;

  private final Provider<ContinuousAccelerationTrackingInteractor> continuousAccelerationTrackingInteractorProvider;

  private final Provider<TimedMeasureInteractor> timedMeasureInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ActivityForegroundTracker> activityForegroundTrackerProvider;

  public StartPressureMonitoringInteractor_Factory(
      Provider<ContinuousPressureTrackingInteractor> continuousPressureTrackingInteractorProvider,
      Provider<ContinuousAccelerationTrackingInteractor> continuousAccelerationTrackingInteractorProvider,
      Provider<TimedMeasureInteractor> timedMeasureInteractorProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ActivityForegroundTracker> activityForegroundTrackerProvider) {
    this.continuousPressureTrackingInteractorProvider = continuousPressureTrackingInteractorProvider;
    this.continuousAccelerationTrackingInteractorProvider = continuousAccelerationTrackingInteractorProvider;
    this.timedMeasureInteractorProvider = timedMeasureInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.activityForegroundTrackerProvider = activityForegroundTrackerProvider;
  }

  @Override
  public StartPressureMonitoringInteractor get() {
    // There are five provider lookups per call, and a new StartPressureMonitoringInteractor is
    // built each time. Any state it keeps is not shared between two get() results unless that
    // state lives in the injected dependencies.
    return newInstance(continuousPressureTrackingInteractorProvider.get(), continuousAccelerationTrackingInteractorProvider.get(), timedMeasureInteractorProvider.get(), prefManagerProvider.get(), activityForegroundTrackerProvider.get());
  }

  public static StartPressureMonitoringInteractor_Factory create(
      Provider<ContinuousPressureTrackingInteractor> continuousPressureTrackingInteractorProvider,
      Provider<ContinuousAccelerationTrackingInteractor> continuousAccelerationTrackingInteractorProvider,
      Provider<TimedMeasureInteractor> timedMeasureInteractorProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ActivityForegroundTracker> activityForegroundTrackerProvider) {
    return new StartPressureMonitoringInteractor_Factory(continuousPressureTrackingInteractorProvider, continuousAccelerationTrackingInteractorProvider, timedMeasureInteractorProvider, prefManagerProvider, activityForegroundTrackerProvider);
  }

  /**
   * The parameters follow the field order and the interactor's constructor. Adding or moving a
   * dependency means updating the fields, both constructors, create(), get() and this method
   * together.
   */
  public static StartPressureMonitoringInteractor newInstance(
      ContinuousPressureTrackingInteractor continuousPressureTrackingInteractor,
      ContinuousAccelerationTrackingInteractor continuousAccelerationTrackingInteractor,
      TimedMeasureInteractor timedMeasureInteractor, PrefManager prefManager,
      ActivityForegroundTracker activityForegroundTracker) {
    return new StartPressureMonitoringInteractor(continuousPressureTrackingInteractor, continuousAccelerationTrackingInteractor, timedMeasureInteractor, prefManager, activityForegroundTracker);
  }
}
