/*
 * Constructs ContinuousAccelerationTrackingInteractor objects for Dagger from an Android Context
 * provider and an AccelerometerRepository provider. Both are resolved on each get() and handed,
 * Context first, to the constructor through newInstance.
 */
package dk.garlator.app.domain.interactors.pressure;

import android.content.Context;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository;

import javax.inject.Provider;

public final class ContinuousAccelerationTrackingInteractor_Factory implements Factory<ContinuousAccelerationTrackingInteractor> {
  private final Provider<Context> contextProvider;

  /**
   * MergeMeasurementDataInteractor_Factory and StopPressureMonitoringInteractor_Factory take the
   * same repository type, so one binding can serve acceleration tracking, merging and stopping.
   */
  private final Provider<AccelerometerRepository> accelerometerRepositoryProvider;

  public ContinuousAccelerationTrackingInteractor_Factory(Provider<Context> contextProvider,
      Provider<AccelerometerRepository> accelerometerRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.accelerometerRepositoryProvider = accelerometerRepositoryProvider;
  }

  @Override
  public ContinuousAccelerationTrackingInteractor get() {
    return newInstance(contextProvider.get(), accelerometerRepositoryProvider.get());
  }

  public static ContinuousAccelerationTrackingInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<AccelerometerRepository> accelerometerRepositoryProvider) {
    // Each call allocates a new factory that shares no state with other factories built from the
    // same providers.
    return new ContinuousAccelerationTrackingInteractor_Factory(contextProvider, accelerometerRepositoryProvider);
  }

  public static ContinuousAccelerationTrackingInteractor newInstance(Context context,
      AccelerometerRepository accelerometerRepository) {
    return new ContinuousAccelerationTrackingInteractor(context, accelerometerRepository);
  }
}
