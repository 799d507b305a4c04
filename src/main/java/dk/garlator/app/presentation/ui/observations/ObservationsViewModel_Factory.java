/*
 * Supplies ObservationsViewModel instances to the dependency graph. The factory holds six
 * providers, one per constructor dependency, fixed when it is built; get() resolves each in turn
 * and passes the results to newInstance, which calls the view model constructor with them in the
 * same order. create is the static way to build the factory, and newInstance lets callers build a
 * view model from already resolved dependencies without going through providers.
 */
package dk.garlator.app.presentation.ui.observations;

import dagger.internal.Factory;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.domain.interactors.observations.LoadLatestObservationStationUseCase;
import dk.garlator.app.domain.interactors.observations.LoadObservationsUsecase;
import dk.garlator.app.domain.interactors.observations.SaveLatestObservationStationUseCase;
import dk.garlator.app.domain.interactors.observations.SearchObservationsUsecase;
import dk.garlator.app.domain.managers.location.LocationManager;

import javax.inject.Provider;

public final class ObservationsViewModel_Factory implements Factory<ObservationsViewModel> {
  /**
   * Supplies the location manager, the view model's first constructor argument.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SearchObservationsUsecase> searchObservationsUsecaseProvider;

  private final Provider<LoadObservationsUsecase> loadObservationsUsecaseProvider;

  /**
   * Loading and saving the latest observation station come from two separate providers, and both
   * results are handed to the view model.
   */
  private final Provider<LoadLatestObservationStationUseCase> loadLatestObservationStationUseCaseProvider;

  private final Provider<SaveLatestObservationStationUseCase> saveLatestObservationStationUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ObservationsViewModel_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<SearchObservationsUsecase> searchObservationsUsecaseProvider,
      Provider<LoadObservationsUsecase> loadObservationsUsecaseProvider,
      Provider<LoadLatestObservationStationUseCase> loadLatestObservationStationUseCaseProvider,
      Provider<SaveLatestObservationStationUseCase> saveLatestObservationStationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.searchObservationsUsecaseProvider = searchObservationsUsecaseProvider;
    this.loadObservationsUsecaseProvider = loadObservationsUsecaseProvider;
    this.loadLatestObservationStationUseCaseProvider = loadLatestObservationStationUseCaseProvider;
    this.saveLatestObservationStationUseCaseProvider = saveLatestObservationStationUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ObservationsViewModel get() {
    // Providers are called left to right, matching newInstance's parameter order; each call
    // produces a new view model, and whether the dependencies it receives are shared is up to each
    // provider's scope.
    return newInstance(locationManagerProvider.get(), searchObservationsUsecaseProvider.get(), loadObservationsUsecaseProvider.get(), loadLatestObservationStationUseCaseProvider.get(), saveLatestObservationStationUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static ObservationsViewModel_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<SearchObservationsUsecase> searchObservationsUsecaseProvider,
      Provider<LoadObservationsUsecase> loadObservationsUsecaseProvider,
      Provider<LoadLatestObservationStationUseCase> loadLatestObservationStationUseCaseProvider,
      Provider<SaveLatestObservationStationUseCase> saveLatestObservationStationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Passes the providers through unchanged, in the constructor's order.
    return new ObservationsViewModel_Factory(locationManagerProvider, searchObservationsUsecaseProvider, loadObservationsUsecaseProvider, loadLatestObservationStationUseCaseProvider, saveLatestObservationStationUseCaseProvider, analyticsManagerProvider);
  }

  public static ObservationsViewModel newInstance(LocationManager locationManager,
      SearchObservationsUsecase searchObservationsUsecase,
      LoadObservationsUsecase loadObservationsUsecase,
      LoadLatestObservationStationUseCase loadLatestObservationStationUseCase,
      SaveLatestObservationStationUseCase saveLatestObservationStationUseCase,
      AnalyticsManager analyticsManager) {
    // Argument order must match ObservationsViewModel's constructor; changing that constructor
    // means updating this call, get(), create and the fields together.
    return new ObservationsViewModel(locationManager, searchObservationsUsecase, loadObservationsUsecase, loadLatestObservationStationUseCase, saveLatestObservationStationUseCase, analyticsManager);
  }
}
