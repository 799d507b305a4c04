/*
 * Supplies SearchObservationsUsecase to Dagger from an ObservationsRepository provider, the same
 * dependency type that LoadObservationsUsecase_Factory takes, so both use cases can be built over
 * one repository binding.
 */
package dk.garlator.app.domain.interactors.observations;

import dagger.internal.Factory;

import dk.garlator.app.domain.repositories.observations.ObservationsRepository;

import javax.inject.Provider;

public final class SearchObservationsUsecase_Factory implements Factory<SearchObservationsUsecase> {
  private final Provider<ObservationsRepository> observationsRepositoryProvider;

  public SearchObservationsUsecase_Factory(
      Provider<ObservationsRepository> observationsRepositoryProvider) {
    this.observationsRepositoryProvider = observationsRepositoryProvider;
  }

  @Override
  public SearchObservationsUsecase get() {
    // The repository is resolved only when an instance is requested, so building the factory never
    // touches the repository.
    return newInstance(observationsRepositoryProvider.get());
  }

  public static SearchObservationsUsecase_Factory create(
      Provider<ObservationsRepository> observationsRepositoryProvider) {
    return new SearchObservationsUsecase_Factory(observationsRepositoryProvider);
  }

  public static SearchObservationsUsecase newInstance(
      ObservationsRepository observationsRepository) {
    return new SearchObservationsUsecase(observationsRepository);
  }
}
