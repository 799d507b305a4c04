/*
 * Constructs LoadObservationsUsecase objects for Dagger, passing each one the
 * ObservationsRepository that the stored provider yields when get() is called.
 */
package dk.garlator.app.domain.interactors.observations;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.observations.ObservationsRepository;

import javax.inject.Provider;

public final class LoadObservationsUsecase_Factory implements Factory<LoadObservationsUsecase> {
  private final Provider<ObservationsRepository> observationsRepositoryProvider;

  public LoadObservationsUsecase_Factory(
      Provider<ObservationsRepository> observationsRepositoryProvider) {
    this.observationsRepositoryProvider = observationsRepositoryProvider;
  }

  @Override
  public LoadObservationsUsecase get() {
    // The repository is requested from the provider once per call and handed straight to the
    // constructor; whether repeated calls share one repository is up to the provider.
    return newInstance(observationsRepositoryProvider.get());
  }

  public static LoadObservationsUsecase_Factory create(
      Provider<ObservationsRepository> observationsRepositoryProvider) {
    return new LoadObservationsUsecase_Factory(observationsRepositoryProvider);
  }

  public static LoadObservationsUsecase newInstance(
      ObservationsRepository observationsRepository) {
    return new LoadObservationsUsecase(observationsRepository);
  }
}
