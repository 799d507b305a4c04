/*
 * Implements Dagger's MembersInjector for App. It holds one Provider per dependency, and
 * injectMembers pulls a value from each and writes it into the matching App field. The constructor
 * and create only store providers, so no dependency is built until injection runs. The seven
 * public static inject methods do the writes and can also be called alone to set a single field.
 */
package dk.garlator.app;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import dk.garlator.app.domain.interactors.device.RegisterDeviceInteractor;
import dk.garlator.app.domain.interactors.pressure.StartPressureMonitoringInteractor;
import dk.garlator.app.domain.interactors.pressure.StopPressureMonitoringInteractor;
import dk.garlator.app.domain.managers.ActivityForegroundTracker;
import dk.garlator.app.domain.repositories.favorites.CityMigrator;
import dk.garlator.app.util.RatingManager;

import javax.inject.Provider;

/**
 * Assigns App's fields directly, so those fields must stay non-private and visible from
 * dk.garlator.app. They remain null until injectMembers runs.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Stored unresolved, with get() called once per injectMembers call. Whether get() returns a
   * shared or a fresh object depends on the binding's scope, not on this class.
   */
  private final Provider<CityMigrator> cityMigratorProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<StartPressureMonitoringInteractor> startPressureMonitoringInteractorProvider;

  private final Provider<StopPressureMonitoringInteractor> stopPressureMonitoringInteractorProvider;

  private final Provider<ActivityForegroundTracker> activityForegroundTrackerProvider;

  private final Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public App_MembersInjector(Provider<CityMigrator> cityMigratorProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<StartPressureMonitoringInteractor> startPressureMonitoringInteractorProvider,
      Provider<StopPressureMonitoringInteractor> stopPressureMonitoringInteractorProvider,
      Provider<ActivityForegroundTracker> activityForegroundTrackerProvider,
      Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.cityMigratorProvider = cityMigratorProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.startPressureMonitoringInteractorProvider = startPressureMonitoringInteractorProvider;
    this.stopPressureMonitoringInteractorProvider = stopPressureMonitoringInteractorProvider;
    this.activityForegroundTrackerProvider = activityForegroundTrackerProvider;
    this.registerDeviceInteractorProvider = registerDeviceInteractorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector<App> interface type so callers
   * depend only on that interface.
   */
  public static MembersInjector<App> create(Provider<CityMigrator> cityMigratorProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<StartPressureMonitoringInteractor> startPressureMonitoringInteractorProvider,
      Provider<StopPressureMonitoringInteractor> stopPressureMonitoringInteractorProvider,
      Provider<ActivityForegroundTracker> activityForegroundTrackerProvider,
      Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(cityMigratorProvider, ratingManagerProvider, startPressureMonitoringInteractorProvider, stopPressureMonitoringInteractorProvider, activityForegroundTrackerProvider, registerDeviceInteractorProvider, workerFactoryProvider);
  }

  /**
   * Calling this again on the same App replaces all seven fields with new get() results.
   */
  @Override
  public void injectMembers(App instance) {
    // Fields are set in this fixed order, each get() running just before its own write. If a get()
    // throws, earlier fields stay assigned and later ones stay unset. With a null instance,
    // cityMigratorProvider.get() still runs before the first write throws NullPointerException.
    injectCityMigrator(instance, cityMigratorProvider.get());
    injectRatingManager(instance, ratingManagerProvider.get());
    injectStartPressureMonitoringInteractor(instance, startPressureMonitoringInteractorProvider.get());
    injectStopPressureMonitoringInteractor(instance, stopPressureMonitoringInteractorProvider.get());
    injectActivityForegroundTracker(instance, activityForegroundTrackerProvider.get());
    injectRegisterDeviceInteractor(instance, registerDeviceInteractorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null clears the field; a second call
   * overwrites the first value.
   */
  public static void injectCityMigrator(App instance, CityMigrator cityMigrator) {
    instance.cityMigrator = cityMigrator;
  }

  public static void injectRatingManager(App instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectStartPressureMonitoringInteractor(App instance,
      StartPressureMonitoringInteractor startPressureMonitoringInteractor) {
    instance.startPressureMonitoringInteractor = startPressureMonitoringInteractor;
  }

  public static void injectStopPressureMonitoringInteractor(App instance,
      StopPressureMonitoringInteractor stopPressureMonitoringInteractor) {
    instance.stopPressureMonitoringInteractor = stopPressureMonitoringInteractor;
  }

  public static void injectActivityForegroundTracker(App instance,
      ActivityForegroundTracker activityForegroundTracker) {
    instance.activityForegroundTracker = activityForegroundTracker;
  }

  public static void injectRegisterDeviceInteractor(App instance,
      RegisterDeviceInteractor registerDeviceInteractor) {
    instance.registerDeviceInteractor = registerDeviceInteractor;
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
