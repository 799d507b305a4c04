/*
 * Creates MergeMeasurementDataInteractor objects for Dagger from four providers: a
 * PressureRepository, a LocationManager, an AccelerometerRepository and a PrefManager. The factory
 * keeps only the providers. On each get() it resolves all four in the order the fields are
 * declared and passes them to newInstance, which calls the interactor's constructor in that same
 * order.
 */
package dk.garlator.app.domain.interactors.pressure;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.managers.location.LocationManager;
import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository;
import dk.garlator.app.domain.repositories.pressure.PressureRepository;

import javax.inject.Provider;

public final class MergeMeasurementDataInteractor_Factory implements Factory<MergeMeasurementDataInteractor> {
  private final Provider<PressureRepository> pressureRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AccelerometerRepository> accelerometerRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public MergeMeasurementDataInteractor_Factory(
      Provider<PressureRepository> pressureRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AccelerometerRepository> accelerometerRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.pressureRepositoryProvider = pressureRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.accelerometerRepositoryProvider = accelerometerRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MergeMeasurementDataInteractor get() {
    // All four dependencies are resolved on every call. Arguments evaluate left to right, so if
    // one provider throws, the providers after it are never queried and no interactor is created.
    return newInstance(pressureRepositoryProvider.get(), locationManagerProvider.get(), accelerometerRepositoryProvider.get(), prefManagerProvider.get());
  }

  public static MergeMeasurementDataInteractor_Factory create(
      Provider<PressureRepository> pressureRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AccelerometerRepository> accelerometerRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new MergeMeasurementDataInteractor_Factory(pressureRepositoryProvider, locationManagerProvider, accelerometerRepositoryProvider, prefManagerProvider);
  }

  /**
   * The parameters are in the same order as the fields and the interactor's constructor. Keep the
   * fields, both constructors, create(), get() and this method in step when adding or reordering a
   * dependency.
   */
  public static MergeMeasurementDataInteractor newInstance(
      PressureRepository pressureRepository, LocationManager locationManager,
      AccelerometerRepository accelerometerRepository, PrefManager prefManager) {
    return new MergeMeasurementDataInteractor(pressureRepository, locationManager, accelerometerRepository, prefManager);
  }
}
