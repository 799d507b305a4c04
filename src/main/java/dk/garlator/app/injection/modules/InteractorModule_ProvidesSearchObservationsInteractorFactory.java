/*
 * Provides a SearchObservationsUsecase by taking an ObservationsRepository from its provider and
 * passing it to the module's providesSearchObservationsInteractor. That repository type matches
 * what RepositoryModule_ProvidesObservationsRepositoryFactory returns from an Api. Each get call
 * fetches the repository and calls the module again, and no result is kept.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.observations.SearchObservationsUsecase;
import dk.garlator.app.domain.repositories.observations.ObservationsRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSearchObservationsInteractorFactory implements Factory<SearchObservationsUsecase> {
  private final InteractorModule module;

  private final Provider<ObservationsRepository> observationsRepositoryProvider;

  public InteractorModule_ProvidesSearchObservationsInteractorFactory(InteractorModule module,
      Provider<ObservationsRepository> observationsRepositoryProvider) {
    this.module = module;
    this.observationsRepositoryProvider = observationsRepositoryProvider;
  }

  @Override
  public SearchObservationsUsecase get() {
    // The repository is resolved here on each call, not when the factory is created.
    return providesSearchObservationsInteractor(module, observationsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesSearchObservationsInteractorFactory create(
      InteractorModule module,
      Provider<ObservationsRepository> observationsRepositoryProvider) {
    return new InteractorModule_ProvidesSearchObservationsInteractorFactory(module, observationsRepositoryProvider);
  }

  public static SearchObservationsUsecase providesSearchObservationsInteractor(
      InteractorModule instance, ObservationsRepository observationsRepository) {
    // The declared result type is SearchObservationsUsecase. A null from the module throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchObservationsInteractor(observationsRepository));
  }
}
