/*
 * Builds ContinuousPressureTrackingInteractor objects for Dagger, combining an Android Context and
 * a PressureRepository that the two stored providers yield at get() time.
 */
package dk.garlator.app.domain.interactors.pressure;

import android.content.Context;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.pressure.PressureRepository;

import javax.inject.Provider;

public final class ContinuousPressureTrackingInteractor_Factory implements Factory<ContinuousPressureTrackingInteractor> {
  private final Provider<Context> contextProvider;

  /**
   * The merge and stop-monitoring factories also ask for a PressureRepository; whether they
   * receive the same object depends on how the provider is bound.
   */
  private final Provider<PressureRepository> pressureRepositoryProvider;

  public ContinuousPressureTrackingInteractor_Factory(Provider<Context> contextProvider,
      Provider<PressureRepository> pressureRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.pressureRepositoryProvider = pressureRepositoryProvider;
  }

  @Override
  public ContinuousPressureTrackingInteractor get() {
    // Neither provider is checked for null, so a null one shows up as a NullPointerException here
    // rather than at construction.
    return newInstance(contextProvider.get(), pressureRepositoryProvider.get());
  }

  public static ContinuousPressureTrackingInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<PressureRepository> pressureRepositoryProvider) {
    return new ContinuousPressureTrackingInteractor_Factory(contextProvider, pressureRepositoryProvider);
  }

  public static ContinuousPressureTrackingInteractor newInstance(Context context,
      PressureRepository pressureRepository) {
    return new ContinuousPressureTrackingInteractor(context, pressureRepository);
  }
}
