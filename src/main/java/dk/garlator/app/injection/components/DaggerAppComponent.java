/*
 * Builds and holds the application's object graph with the Dagger library: modules supply
 * factories, and a single `DaggerAppComponent` wires them into providers once at construction.
 * Long-lived objects (context, preferences, repositories, network stack, sensor interactors) sit
 * behind `DoubleCheck` providers, so every consumer of one component shares the same instance.
 * Short-lived interactors and presenters are built afresh by private methods on each request.
 * `App` is injected directly, while activities, fragments, custom views and the push-token service
 * go through the `presentation()`, `views()` and `services()` child components. All of these read
 * the parent's provider fields, so `initialize` must finish before any injection.
 */
package dk.garlator.app.injection.components;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.garlator.app.App;
import dk.garlator.app.App_MembersInjector;
import dk.garlator.app.domain.interactors.NewInVersionInteractor;
import dk.garlator.app.domain.interactors.cities.GetCurrentCityInteractor;
import dk.garlator.app.domain.interactors.device.RegisterDeviceInteractor;
import dk.garlator.app.domain.interactors.favorites.FavoritesInteractor;
import dk.garlator.app.domain.interactors.location.GetCityByLocationInteractor;
import dk.garlator.app.domain.interactors.location.GetLocationInteractor;
import dk.garlator.app.domain.interactors.notification.all.GetAllNotificationSettingsInteractor;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationSettingsInteractor;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationSoundEnabledInteractor;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsEnabledInteractor;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSettingsInteractor;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSoundEnabledInteractor;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationsEnabledInteractor;
import dk.garlator.app.domain.interactors.pressure.AllowCrowdSourcingInteractor;
import dk.garlator.app.domain.interactors.pressure.CheckIfDeviceHasSensorInteractor;
import dk.garlator.app.domain.interactors.pressure.CheckIfDeviceHasSensorInteractor_Factory;
import dk.garlator.app.domain.interactors.pressure.ContinuousAccelerationTrackingInteractor;
import dk.garlator.app.domain.interactors.pressure.ContinuousAccelerationTrackingInteractor_Factory;
import dk.garlator.app.domain.interactors.pressure.ContinuousPressureTrackingInteractor;
import dk.garlator.app.domain.interactors.pressure.ContinuousPressureTrackingInteractor_Factory;
import dk.garlator.app.domain.interactors.pressure.DeniedCrowdSourcingInteractor;
import dk.garlator.app.domain.interactors.pressure.MergeMeasurementDataInteractor;
import dk.garlator.app.domain.interactors.pressure.MergeMeasurementDataInteractor_Factory;
import dk.garlator.app.domain.interactors.pressure.SendMeasurementsInteractor_Factory;
import dk.garlator.app.domain.interactors.pressure.ShouldAskCrowdSourcingInteractor;
import dk.garlator.app.domain.interactors.pressure.StartPressureMonitoringInteractor;
import dk.garlator.app.domain.interactors.pressure.StartPressureMonitoringInteractor_Factory;
import dk.garlator.app.domain.interactors.pressure.StopPressureMonitoringInteractor;
import dk.garlator.app.domain.interactors.pressure.TimedMeasureInteractor;
import dk.garlator.app.domain.interactors.pressure.TimedMeasureInteractor_Factory;
import dk.garlator.app.domain.interactors.push.SetPushNotificationsInteractor;
import dk.garlator.app.domain.interactors.search.GetSearchInteractor;
import dk.garlator.app.domain.interactors.search.SearchCitiesInteractor;
import dk.garlator.app.domain.interactors.warnings.GetAllWarningsInteractor;
import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractor;
import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractor;
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractor;
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractor;
import dk.garlator.app.domain.managers.ActivityForegroundTracker;
import dk.garlator.app.domain.managers.ActivityForegroundTracker_Factory;
import dk.garlator.app.domain.managers.AssetManager;
import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.managers.location.LocationManager;
import dk.garlator.app.domain.push.FirebaseTokenService;
import dk.garlator.app.domain.push.FirebaseTokenService_MembersInjector;
import dk.garlator.app.domain.repositories.city.LegacyCityRepository;
import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository;
import dk.garlator.app.domain.repositories.favorites.CityMigrator;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;
import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository;
import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository_Factory;
import dk.garlator.app.domain.repositories.pressure.PressureRepository;
import dk.garlator.app.domain.repositories.pressure.PressureRepository_Factory;
import dk.garlator.app.injection.modules.AdapterModule;
import dk.garlator.app.injection.modules.AppModule;
import dk.garlator.app.injection.modules.AppModule_ProvideContextFactory;
import dk.garlator.app.injection.modules.InteractorModule;
import dk.garlator.app.injection.modules.InteractorModule_ProvideFavoritesInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvideNewInVersionInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetAllNotificationSettingsInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetAllWarningsInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetCityByLocationInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetCurrentCityInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetFavoritesInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetLocationInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetNotificationSettingsInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetNotificationSoundEnabledInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetNotificationsEnabledInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetRegionForecastInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetSeaWeatherInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetSearchInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetWarningsForCityInteractorImplFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetWeatherByCityIdInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesRegisterPushNotificationInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesSetNotificationSettingsInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesSetNotificationSoundEnabledInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesSetNotificationsEnabledInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesSetPushNotificationsInteractorFactory;
import dk.garlator.app.injection.modules.ManagerModule;
import dk.garlator.app.injection.modules.ManagerModule_ProvideRatingManagerFactory;
import dk.garlator.app.injection.modules.ManagerModule_ProvidesLocationManagerFactory;
import dk.garlator.app.injection.modules.RepositoryModule;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesCityRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesCityWeatherRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesFavoritesRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesNotificationRegionsRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesNotificationSettingsRepositoryFactory;
import dk.garlator.app.injection.modules.RestModule;
import dk.garlator.app.injection.modules.RestModule_ProvideApiFactory;
import dk.garlator.app.injection.modules.RestModule_ProvideBaseUrlStringFactory;
import dk.garlator.app.injection.modules.RestModule_ProvideDateDeserializerFactory;
import dk.garlator.app.injection.modules.RestModule_ProvideGsonConverterFactory;
import dk.garlator.app.injection.modules.RestModule_ProvideGsonFactory;
import dk.garlator.app.injection.modules.RestModule_ProvideHttpClientFactory;
import dk.garlator.app.injection.modules.RestModule_ProvideRetrofitFactory;
import dk.garlator.app.injection.modules.RestModule_ProvideTypeFactoryFactory;
import dk.garlator.app.injection.modules.StorageModule;
import dk.garlator.app.injection.modules.StorageModule_ProvidePrefManagerFactory;
import dk.garlator.app.injection.modules.StorageModule_ProvidesAssetManagerFactory;
import dk.garlator.app.network.rest.Api;
import dk.garlator.app.network.rest.util.DateDeserializer;
import dk.garlator.app.network.rest.util.ItemTypeAdapterFactory;
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionActivity;
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionActivity_MembersInjector;
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionPresenter;
import dk.garlator.app.presentation.ui.main.MainActivity;
import dk.garlator.app.presentation.ui.main.MainActivity_MembersInjector;
import dk.garlator.app.presentation.ui.main.MainPresenter;
import dk.garlator.app.presentation.ui.settings.SettingsFragment;
import dk.garlator.app.presentation.ui.settings.SettingsFragment_MembersInjector;
import dk.garlator.app.presentation.ui.settings.SettingsPresenter;
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsFragment;
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsFragment_MembersInjector;
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsPresenter;
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsFragment;
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsFragment_MembersInjector;
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsPresenter;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataFragment;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataFragment_MembersInjector;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataPresenter;
import dk.garlator.app.presentation.ui.splash.SplashActivity;
import dk.garlator.app.presentation.ui.splash.SplashActivity_MembersInjector;
import dk.garlator.app.presentation.ui.splash.SplashPresenter;
import dk.garlator.app.presentation.ui.warnings.WarningsFragment;
import dk.garlator.app.presentation.ui.warnings.WarningsFragment_MembersInjector;
import dk.garlator.app.presentation.ui.warnings.WarningsPresenter;
import dk.garlator.app.presentation.ui.weather.WeatherPagerFragment;
import dk.garlator.app.presentation.ui.weather.WeatherPagerFragment_MembersInjector;
import dk.garlator.app.presentation.ui.weather.WeatherPresenter;
import dk.garlator.app.presentation.ui.weather.city.WeatherCityFragment;
import dk.garlator.app.presentation.ui.weather.city.WeatherCityFragment_MembersInjector;
import dk.garlator.app.presentation.ui.weather.city.WeatherCityPresenter;
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaFragment;
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaFragment_MembersInjector;
import dk.garlator.app.presentation.ui.weather.search.SearchFragment;
import dk.garlator.app.presentation.ui.weather.search.SearchFragment_MembersInjector;
import dk.garlator.app.presentation.ui.weather.search.SearchPresenter;
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultFragment;
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultFragment_MembersInjector;
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultPresenter;
import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton;
import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton_MembersInjector;
import dk.garlator.app.presentation.views.buttons.NotificationsCheckboxButton;
import dk.garlator.app.presentation.views.buttons.NotificationsCheckboxButton_MembersInjector;
import dk.garlator.app.util.RatingManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Root component: callers get one only through `builder()`, and each instance owns its own set of
 * memoized singletons, so two components built separately never share objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only module kept after construction, because the unscoped interactor methods below call its
   * provide methods on every request; the other modules are used solely inside `initialize` and
   * then dropped.
   */
  private final InteractorModule interactorModule;

  /**
   * Root of the graph: most other providers take this context provider as an input, which is why
   * `initialize` assigns it first.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized preferences store; it is injected both into long-lived objects and into the
   * crowd-sourcing, notification and push interactors, all of which therefore read and write one
   * shared instance.
   */
  private Provider<PrefManager> providePrefManagerProvider;

  private Provider<LegacyCityRepository> providesCityRepositoryProvider;

  private Provider<FavoritesRepository> providesFavoritesRepositoryProvider;

  private Provider<AssetManager> providesAssetManagerProvider;

  private Provider<NotificationRegionsRepository> providesNotificationRegionsRepositoryProvider;

  /**
   * Memoized, so `App` and every `MainPresenter` receive the same rating manager.
   */
  private Provider<RatingManager> provideRatingManagerProvider;

  /**
   * Shared by continuous pressure tracking, measurement merging and stop monitoring, so these all
   * operate on one repository instance.
   */
  private Provider<PressureRepository> pressureRepositoryProvider;

  private Provider<ContinuousPressureTrackingInteractor>
      continuousPressureTrackingInteractorProvider;

  /**
   * Like the pressure repository, one instance is shared by acceleration tracking, measurement
   * merging and stop monitoring.
   */
  private Provider<AccelerometerRepository> accelerometerRepositoryProvider;

  private Provider<ContinuousAccelerationTrackingInteractor>
      continuousAccelerationTrackingInteractorProvider;

  private Provider<LocationManager> providesLocationManagerProvider;

  /**
   * Not memoized: each `get()` builds a new merge interactor; in practice it is consumed when the
   * memoized timed-measure interactor is created.
   */
  private Provider<MergeMeasurementDataInteractor> mergeMeasurementDataInteractorProvider;

  private Provider<TimedMeasureInteractor> timedMeasureInteractorProvider;

  /**
   * One tracker instance is handed both to `App` and to the start-monitoring interactor, so both
   * observe the same foreground state.
   */
  private Provider<ActivityForegroundTracker> activityForegroundTrackerProvider;

  /**
   * The same start-monitoring instance goes to `App` and to every `AllowCrowdSourcingInteractor`,
   * so allowing crowd sourcing acts on the monitoring that `App` holds.
   */
  private Provider<StartPressureMonitoringInteractor> startPressureMonitoringInteractorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Unscoped, together with the date deserializer and base URL providers; their only consumers are
   * memoized network providers, so they are queried when those singletons are first built.
   */
  private Provider<ItemTypeAdapterFactory> provideTypeFactoryProvider;

  private Provider<DateDeserializer> provideDateDeserializerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideGsonConverterProvider;

  private Provider<String> provideBaseUrlStringProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Memoized REST interface built from Retrofit; nearly every network-backed interactor below
   * takes it, so they all share one HTTP client and Gson setup.
   */
  private Provider<Api> provideApiProvider;

  private Provider<CityWeatherRepository> providesCityWeatherRepositoryProvider;

  private Provider<NotificationSettingsRepository> providesNotificationSettingsRepositoryProvider;

  /**
   * Memoized sensor check shared by the settings presenter and the should-ask crowd-sourcing
   * interactor.
   */
  private Provider<CheckIfDeviceHasSensorInteractor> checkIfDeviceHasSensorInteractorProvider;

  /**
   * Private so that construction only happens through `Builder.build()`, which guarantees that
   * every module argument is non-null.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      InteractorModule interactorModuleParam,
      RestModule restModuleParam,
      RepositoryModule repositoryModuleParam,
      ManagerModule managerModuleParam,
      StorageModule storageModuleParam) {
    // Stored before `initialize` runs; `initialize` itself reads the parameter rather than this
    // field, so the two steps could not interfere either way.
    this.interactorModule = interactorModuleParam;
    initialize(
        appModuleParam,
        interactorModuleParam,
        restModuleParam,
        repositoryModuleParam,
        managerModuleParam,
        storageModuleParam);
  }

  /**
   * Returns a fresh builder each time; `appModule` must be set before `build()`, the other modules
   * are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new migrator on each call, but its three repositories are the shared singletons, so
   * any migration writes into the same stores the UI later reads.
   */
  private CityMigrator cityMigrator() {
    return new CityMigrator(
        providesCityRepositoryProvider.get(),
        providesFavoritesRepositoryProvider.get(),
        providesNotificationRegionsRepositoryProvider.get());
  }

  /**
   * Builds a new stop interactor per call, yet the three tracking interactors and two repositories
   * it receives are the same instances the start-monitoring interactor was given, so stopping acts
   * on what starting set up.
   */
  private StopPressureMonitoringInteractor stopPressureMonitoringInteractor() {
    return new StopPressureMonitoringInteractor(
        continuousPressureTrackingInteractorProvider.get(),
        pressureRepositoryProvider.get(),
        accelerometerRepositoryProvider.get(),
        continuousAccelerationTrackingInteractorProvider.get(),
        timedMeasureInteractorProvider.get());
  }

  /**
   * Unscoped: the splash and settings presenters each get their own instance, both backed by the
   * shared `Api` and `PrefManager`.
   */
  private NewInVersionInteractor newInVersionInteractor() {
    return InteractorModule_ProvideNewInVersionInteractorFactory
        .provideNewInVersionInteractor(
            interactorModule, provideApiProvider.get(), providePrefManagerProvider.get());
  }

  /**
   * Wraps the shared location manager; a new interactor is produced every time a
   * `WeatherCityPresenter` is built.
   */
  private GetLocationInteractor getLocationInteractor() {
    return InteractorModule_ProvidesGetLocationInteractorFactory
        .providesGetLocationInteractor(interactorModule, providesLocationManagerProvider.get());
  }

  /**
   * Combines network lookup with the shared notification-regions and favorites repositories plus
   * the application context; built fresh for each weather city presenter.
   */
  private GetCityByLocationInteractor getCityByLocationInteractor() {
    return InteractorModule_ProvidesGetCityByLocationInteractorFactory
        .providesGetCityByLocationInteractor(
            interactorModule,
            provideApiProvider.get(),
            providesNotificationRegionsRepositoryProvider.get(),
            providesFavoritesRepositoryProvider.get(),
            provideContextProvider.get());
  }

  /**
   * Used by both the weather city and search result presenters; each gets a separate interactor,
   * but both share the memoized city weather repository and `Api`.
   */
  private GetCityWeatherInteractor getCityWeatherInteractor() {
    return InteractorModule_ProvidesGetWeatherByCityIdInteractorFactory
        .providesGetWeatherByCityIdInteractor(
            interactorModule,
            provideApiProvider.get(),
            providesCityWeatherRepositoryProvider.get(),
            provideContextProvider.get());
  }

  /**
   * Fresh per presenter; depends only on the shared `Api` and context.
   */
  private GetSeaWeatherInteractor getSeaWeatherInteractor() {
    return InteractorModule_ProvidesGetSeaWeatherInteractorFactory
        .providesGetSeaWeatherInteractor(
            interactorModule, provideApiProvider.get(), provideContextProvider.get());
  }

  /**
   * Produced through the module's `ImplFactory` provide method; one new instance per weather city
   * or search result presenter.
   */
  private GetWarningsForCityInteractor getWarningsForCityInteractor() {
    return InteractorModule_ProvidesGetWarningsForCityInteractorImplFactory
        .providesGetWarningsForCityInteractorImpl(interactorModule, provideApiProvider.get());
  }

  /**
   * Fresh per presenter, backed by the shared `Api`.
   */
  private GetRegionalForecastInteractor getRegionalForecastInteractor() {
    return InteractorModule_ProvidesGetRegionForecastInteractorFactory
        .providesGetRegionForecastInteractor(interactorModule, provideApiProvider.get());
  }

  /**
   * The get and set notification-settings interactors are separate objects but receive the same
   * memoized settings repository, so an edit presenter reads and writes one store.
   */
  private GetNotificationSettingsInteractor getNotificationSettingsInteractor() {
    return InteractorModule_ProvidesGetNotificationSettingsInteractorFactory
        .providesGetNotificationSettingsInteractor(
            interactorModule, providesNotificationSettingsRepositoryProvider.get());
  }

  private SetNotificationSettingsInteractor setNotificationSettingsInteractor() {
    return InteractorModule_ProvidesSetNotificationSettingsInteractorFactory
        .providesSetNotificationSettingsInteractor(
            interactorModule, providesNotificationSettingsRepositoryProvider.get());
  }

  /**
   * Used by the notifications presenter and by every favorite and notification checkbox button;
   * each receives its own interactor over the shared `Api`, preferences and settings repository.
   */
  private SetPushNotificationsInteractor setPushNotificationsInteractor() {
    return InteractorModule_ProvidesSetPushNotificationsInteractorFactory
        .providesSetPushNotificationsInteractor(
            interactorModule,
            provideApiProvider.get(),
            providePrefManagerProvider.get(),
            providesNotificationSettingsRepositoryProvider.get());
  }

  /**
   * Reads through the same settings repository as the per-region get and set interactors.
   */
  private GetAllNotificationSettingsInteractor getAllNotificationSettingsInteractor() {
    return InteractorModule_ProvidesGetAllNotificationSettingsInteractorFactory
        .providesGetAllNotificationSettingsInteractor(
            interactorModule, providesNotificationSettingsRepositoryProvider.get());
  }

  /**
   * This and the three methods below form the get/set pairs for notifications and sound flags; all
   * four wrap the single shared `PrefManager`, so a value set by one is read back by its getter on
   * that store.
   */
  private GetNotificationsEnabledInteractor getNotificationsEnabledInteractor() {
    return InteractorModule_ProvidesGetNotificationsEnabledInteractorFactory
        .providesGetNotificationsEnabledInteractor(interactorModule, providePrefManagerProvider.get());
  }

  private GetNotificationSoundEnabledInteractor getNotificationSoundEnabledInteractor() {
    return InteractorModule_ProvidesGetNotificationSoundEnabledInteractorFactory
        .providesGetNotificationSoundEnabledInteractor(interactorModule, providePrefManagerProvider.get());
  }

  private SetNotificationsEnabledInteractor setNotificationsEnabledInteractor() {
    return InteractorModule_ProvidesSetNotificationsEnabledInteractorFactory
        .providesSetNotificationsEnabledInteractor(interactorModule, providePrefManagerProvider.get());
  }

  private SetNotificationSoundEnabledInteractor setNotificationSoundEnabledInteractor() {
    return InteractorModule_ProvidesSetNotificationSoundEnabledInteractorFactory
        .providesSetNotificationSoundEnabledInteractor(interactorModule, providePrefManagerProvider.get());
  }

  /**
   * Network search over the shared `Api`; fresh per `SearchPresenter`.
   */
  private GetSearchInteractor getSearchInteractor() {
    return InteractorModule_ProvidesGetSearchInteractorFactory
        .providesGetSearchInteractor(interactorModule, provideApiProvider.get());
  }

  /**
   * Obtained from the module's favorites-named provide method, built from the shared favorites and
   * legacy city repositories.
   */
  private SearchCitiesInteractor searchCitiesInteractor() {
    return InteractorModule_ProvidesGetFavoritesInteractorFactory
        .providesGetFavoritesInteractor(
            interactorModule,
            providesFavoritesRepositoryProvider.get(),
            providesCityRepositoryProvider.get());
  }

  /**
   * Fresh per warnings presenter, using the shared `Api` and context.
   */
  private GetAllWarningsInteractor getAllWarningsInteractor() {
    return InteractorModule_ProvidesGetAllWarningsInteractorFactory
        .providesGetAllWarningsInteractor(interactorModule, provideApiProvider.get(),
            provideContextProvider.get());
  }

  /**
   * Draws on location, network, notification regions and favorites; a new instance per
   * `WeatherPresenter`.
   */
  private GetCurrentCityInteractor getCurrentCityInteractor() {
    return InteractorModule_ProvidesGetCurrentCityInteractorFactory
        .providesGetCurrentCityInteractor(
            interactorModule,
            providesLocationManagerProvider.get(),
            provideApiProvider.get(),
            providesNotificationRegionsRepositoryProvider.get(),
            providesFavoritesRepositoryProvider.get());
  }

  /**
   * Fresh per `WeatherPresenter`, over the shared favorites repository.
   */
  private FavoritesInteractor favoritesInteractor() {
    return InteractorModule_ProvideFavoritesInteractorFactory
        .provideFavoritesInteractor(interactorModule, providesFavoritesRepositoryProvider.get());
  }

  /**
   * Assignment order matters: each factory receives the current value of the provider fields it
   * depends on, and an unassigned field is still null, so moving a line above its dependencies
   * would hand that factory a null provider.
   */
  private void initialize(
      final AppModule appModuleParam,
      final InteractorModule interactorModuleParam,
      final RestModule restModuleParam,
      final RepositoryModule repositoryModuleParam,
      final ManagerModule managerModuleParam,
      final StorageModule storageModuleParam) {
    // Assigned first, because the preferences, repositories, location, tracking and sensor
    // providers below all take it as input.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // Must precede the city repository, rating manager, timed-measure and start-monitoring
    // providers, which all receive it.
    this.providePrefManagerProvider =
        DoubleCheck.provider(
            StorageModule_ProvidePrefManagerFactory.create(
                storageModuleParam, provideContextProvider));
    // The legacy city repository sits on top of preferences, so it comes after them and before the
    // notification settings repository that consumes it.
    this.providesCityRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesCityRepositoryFactory.create(
                repositoryModuleParam, providePrefManagerProvider));
    this.providesFavoritesRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesFavoritesRepositoryFactory.create(
                repositoryModuleParam, provideContextProvider));
    // Asset manager is set up before notification regions, which reads from it.
    this.providesAssetManagerProvider =
        DoubleCheck.provider(
            StorageModule_ProvidesAssetManagerFactory.create(
                storageModuleParam, provideContextProvider));
    // Notification regions depend on assets; it must exist before the notification settings
    // repository is created at the end.
    this.providesNotificationRegionsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesNotificationRegionsRepositoryFactory.create(
                repositoryModuleParam, providesAssetManagerProvider));
    this.provideRatingManagerProvider =
        DoubleCheck.provider(
            ManagerModule_ProvideRatingManagerFactory.create(
                managerModuleParam, providePrefManagerProvider));
    // Built with no module, from its own factory; memoized so tracking, merging and stopping share
    // one repository.
    this.pressureRepositoryProvider =
        DoubleCheck.provider(PressureRepository_Factory.create());
    // Pairs the context with the shared pressure repository; memoized so start and stop monitoring
    // hold the same tracker.
    this.continuousPressureTrackingInteractorProvider =
        DoubleCheck.provider(
            ContinuousPressureTrackingInteractor_Factory.create(
                provideContextProvider, pressureRepositoryProvider));
    // Accelerometer counterpart of the pressure repository, created the same way.
    this.accelerometerRepositoryProvider =
        DoubleCheck.provider(AccelerometerRepository_Factory.create());
    this.continuousAccelerationTrackingInteractorProvider =
        DoubleCheck.provider(
            ContinuousAccelerationTrackingInteractor_Factory.create(
                provideContextProvider, accelerometerRepositoryProvider));
    // Location manager must be ready before the merge interactor, which combines location with
    // pressure and acceleration data.
    this.providesLocationManagerProvider =
        DoubleCheck.provider(
            ManagerModule_ProvidesLocationManagerFactory.create(
                managerModuleParam, provideContextProvider));
    // Left unwrapped: every `get()` creates a new merge interactor, unlike the memoized providers
    // around it.
    this.mergeMeasurementDataInteractorProvider =
        MergeMeasurementDataInteractor_Factory.create(
            pressureRepositoryProvider,
            providesLocationManagerProvider,
            accelerometerRepositoryProvider);
    // Memoized timed measurement; the send-measurements factory is passed inline and never stored,
    // so no other object in this component reaches it.
    this.timedMeasureInteractorProvider =
        DoubleCheck.provider(
            TimedMeasureInteractor_Factory.create(
                mergeMeasurementDataInteractorProvider,
                SendMeasurementsInteractor_Factory.create(),
                providePrefManagerProvider));
    // Built without dependencies and memoized, so the single tracker can be shared by `App` and
    // start monitoring.
    this.activityForegroundTrackerProvider =
        DoubleCheck.provider(ActivityForegroundTracker_Factory.create());
    // Assigned only after all five of its inputs exist; memoization makes the instance given to
    // `App` and to allow-crowd-sourcing identical.
    this.startPressureMonitoringInteractorProvider =
        DoubleCheck.provider(
            StartPressureMonitoringInteractor_Factory.create(
                continuousPressureTrackingInteractorProvider,
                continuousAccelerationTrackingInteractorProvider,
                timedMeasureInteractorProvider,
                providePrefManagerProvider,
                activityForegroundTrackerProvider));
    // Network chain from here on: HTTP client, Gson, converter and base URL feed Retrofit, which
    // feeds `Api`.
    this.provideHttpClientProvider =
        DoubleCheck.provider(RestModule_ProvideHttpClientFactory.create(restModuleParam));
    // Unscoped type adapter factory and date deserializer; their only consumer here is the
    // memoized Gson provider.
    this.provideTypeFactoryProvider =
        RestModule_ProvideTypeFactoryFactory.create(restModuleParam);
    this.provideDateDeserializerProvider =
        RestModule_ProvideDateDeserializerFactory.create(restModuleParam);
    // Gson is memoized, so the same configured instance backs the converter and therefore every
    // call made through `Api`.
    this.provideGsonProvider =
        DoubleCheck.provider(
            RestModule_ProvideGsonFactory.create(
                restModuleParam, provideTypeFactoryProvider, provideDateDeserializerProvider));
    this.provideGsonConverterProvider =
        DoubleCheck.provider(
            RestModule_ProvideGsonConverterFactory.create(restModuleParam, provideGsonProvider));
    // Base URL comes unscoped from the rest module and is consumed only by the memoized Retrofit
    // provider.
    this.provideBaseUrlStringProvider =
        RestModule_ProvideBaseUrlStringFactory.create(restModuleParam);
    // Retrofit combines the client, converter and base URL; all three must be assigned before this
    // line.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RestModule_ProvideRetrofitFactory.create(
                restModuleParam,
                provideHttpClientProvider,
                provideGsonConverterProvider,
                provideBaseUrlStringProvider));
    // `Api` is created once from Retrofit and shared by all network interactors and by
    // `registerDeviceInteractor()`.
    this.provideApiProvider =
        DoubleCheck.provider(
            RestModule_ProvideApiFactory.create(restModuleParam, provideRetrofitProvider));
    // City weather repository needs only its module; memoized so all weather interactors use one
    // cache.
    this.providesCityWeatherRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesCityWeatherRepositoryFactory.create(
                repositoryModuleParam));
    // Placed after notification regions and the legacy city repository because it takes both
    // providers.
    this.providesNotificationSettingsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesNotificationSettingsRepositoryFactory.create(
                repositoryModuleParam,
                providesNotificationRegionsRepositoryProvider,
                providesCityRepositoryProvider));
    // Memoized sensor check depending only on context.
    this.checkIfDeviceHasSensorInteractorProvider =
        DoubleCheck.provider(CheckIfDeviceHasSensorInteractor_Factory.create(provideContextProvider));
  }

  @Override
  public void inject(App app) {
    // Delegates to `injectApp`; calling it twice would set the fields again, giving a new migrator
    // and stop interactor but the same singletons.
    injectApp(app);
  }

  @Override
  public RegisterDeviceInteractor registerDeviceInteractor() {
    // Public accessor that builds a new device-registration interactor on every call; the services
    // component also uses it for the push-token service.
    return InteractorModule_ProvidesRegisterPushNotificationInteractorFactory
        .providesRegisterPushNotificationInteractor(interactorModule, provideApiProvider.get());
  }

  @Override
  public PresentationComponent presentation() {
    // Each call returns a new child component; it holds no state of its own, so all instances draw
    // on this parent's shared singletons.
    return new PresentationComponentImpl();
  }

  @Override
  public ServicesComponent services() {
    // New services child per call, stateless like the presentation one.
    return new ServicesComponentImpl();
  }

  @Override
  public ViewsComponent views() {
    // New views child per call, again reading only the parent's providers.
    return new ViewsComponentImpl();
  }

  /**
   * Sets five members on `App`: the migrator and stop interactor are freshly built, while the
   * rating manager, start interactor and foreground tracker are the shared singletons.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectCityMigrator(instance, cityMigrator());
    App_MembersInjector.injectRatingManager(instance, provideRatingManagerProvider.get());
    App_MembersInjector.injectStartPressureMonitoringInteractor(
        instance, startPressureMonitoringInteractorProvider.get());
    App_MembersInjector.injectStopPressureMonitoringInteractor(
        instance, stopPressureMonitoringInteractor());
    App_MembersInjector.injectActivityForegroundTracker(
        instance, activityForegroundTrackerProvider.get());
    return instance;
  }

  /**
   * Collects modules before building; every setter rejects null, and `build()` fills in any
   * optional module that was never set.
   */
  public static final class Builder {
    private AppModule appModule;

    private InteractorModule interactorModule;

    private RestModule restModule;

    private RepositoryModule repositoryModule;

    private ManagerModule managerModule;

    private StorageModule storageModule;

    private Builder() {}

    /**
     * @deprecated {@code AdapterModule} is not used for Dependency Injection and can be removed.
     */
    @Deprecated
    public Builder adapterModule(AdapterModule adapterModule) {
      // Null still throws here, but a non-null module is discarded and never reaches the
      // component.
      Preconditions.checkNotNull(adapterModule);
      return this;
    }

    /**
     * Required module: supplies the context that underlies most of the graph.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; a default `InteractorModule` is created in `build()` when this is never called.
     */
    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Throws `IllegalStateException` when `appModule` was not set; the remaining modules are
     * optional and receive no-argument defaults.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Default construction covers the common case; supplying a module here replaces it, for
      // example with a subclass that overrides provide methods.
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // Each `build()` call creates a new component with its own singletons, even from the same
      // builder.
      return new DaggerAppComponent(
          appModule,
          interactorModule,
          restModule,
          repositoryModule,
          managerModule,
          storageModule);
    }
  }

  /**
   * Inner class so it reads the outer component's providers directly; every presenter it builds is
   * new per injection, while their repositories and managers are shared.
   */
  private final class PresentationComponentImpl implements PresentationComponent {
    private SplashPresenter splashPresenter() {
      // Builds a new new-in-version interactor for each splash presenter.
      return new SplashPresenter(newInVersionInteractor());
    }

    private MainPresenter mainPresenter() {
      // Only presenter here taking the rating manager, which is the same instance `App` holds.
      return new MainPresenter(provideRatingManagerProvider.get());
    }

    /**
     * Assembles six fresh interactors plus the context; used both for city and sea fragments.
     */
    private WeatherCityPresenter weatherCityPresenter() {
      return new WeatherCityPresenter(
          getLocationInteractor(),
          getCityByLocationInteractor(),
          getCityWeatherInteractor(),
          getSeaWeatherInteractor(),
          getWarningsForCityInteractor(),
          getRegionalForecastInteractor(),
          provideContextProvider.get());
    }

    private EditNotificationsPresenter editNotificationsPresenter() {
      // Get and set interactors share the notification settings repository, so reads and writes
      // hit one store.
      return new EditNotificationsPresenter(
          getNotificationSettingsInteractor(),
          setNotificationSettingsInteractor(),
          provideContextProvider.get());
    }

    private NotificationsPresenter notificationsPresenter() {
      // Six fresh interactors; the four flag interactors all wrap the shared preferences.
      return new NotificationsPresenter(
          setPushNotificationsInteractor(),
          getAllNotificationSettingsInteractor(),
          getNotificationsEnabledInteractor(),
          getNotificationSoundEnabledInteractor(),
          setNotificationsEnabledInteractor(),
          setNotificationSoundEnabledInteractor(),
          provideContextProvider.get());
    }

    private SearchPresenter searchPresenter() {
      // Receives the favorites repository directly as well as through the search-cities
      // interactor; both references point to the same singleton.
      return new SearchPresenter(
          getSearchInteractor(),
          searchCitiesInteractor(),
          providesFavoritesRepositoryProvider.get(),
          provideContextProvider.get());
    }

    private SearchResultPresenter searchResultPresenter() {
      // Shares the same interactor kinds as the weather city presenter, but gets its own
      // instances.
      return new SearchResultPresenter(
          getCityWeatherInteractor(),
          getSeaWeatherInteractor(),
          getWarningsForCityInteractor(),
          getRegionalForecastInteractor(),
          providesFavoritesRepositoryProvider.get());
    }

    private SettingsPresenter settingsPresenter() {
      // Pairs a fresh new-in-version interactor with the memoized sensor check.
      return new SettingsPresenter(
          newInVersionInteractor(), checkIfDeviceHasSensorInteractorProvider.get());
    }

    private WarningsPresenter warningsPresenter() {
      return new WarningsPresenter(getAllWarningsInteractor());
    }

    private ShouldAskCrowdSourcingInteractor shouldAskCrowdSourcingInteractor() {
      // Fresh per weather presenter; reads shared preferences and the memoized sensor check.
      return new ShouldAskCrowdSourcingInteractor(
          providePrefManagerProvider.get(), checkIfDeviceHasSensorInteractorProvider.get());
    }

    private WeatherPresenter weatherPresenter() {
      // Combines current city, favorites, crowd-sourcing prompt logic and the shared location
      // manager.
      return new WeatherPresenter(
          getCurrentCityInteractor(),
          favoritesInteractor(),
          shouldAskCrowdSourcingInteractor(),
          providesLocationManagerProvider.get());
    }

    private AllowCrowdSourcingInteractor allowCrowdSourcingInteractor() {
      // Holds the same start-monitoring instance that `App` received, so allowing crowd sourcing
      // reaches that same monitoring object.
      return new AllowCrowdSourcingInteractor(
          providePrefManagerProvider.get(), startPressureMonitoringInteractorProvider.get());
    }

    private DeniedCrowdSourcingInteractor deniedCrowdSourcingInteractor() {
      // Denial only needs preferences.
      return new DeniedCrowdSourcingInteractor(providePrefManagerProvider.get());
    }

    private CrowdSourcingPermissionPresenter crowdSourcingPermissionPresenter() {
      // Each permission activity gets its own allow and deny interactors.
      return new CrowdSourcingPermissionPresenter(
          allowCrowdSourcingInteractor(), deniedCrowdSourcingInteractor());
    }

    private WeatherDataPresenter weatherDataPresenter() {
      // Builds its own allow and deny interactors, separate from those of the permission presenter
      // but over the same preferences and start monitor.
      return new WeatherDataPresenter(
          allowCrowdSourcingInteractor(),
          deniedCrowdSourcingInteractor(),
          providePrefManagerProvider.get());
    }

    /**
     * Every `inject` override here only forwards to its private injector.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(WeatherCityFragment weatherCityFragment) {
      injectWeatherCityFragment(weatherCityFragment);
    }

    @Override
    public void inject(WeatherSeaFragment weatherSeaFragment) {
      injectWeatherSeaFragment(weatherSeaFragment);
    }

    @Override
    public void inject(EditNotificationsFragment fragment) {
      injectEditNotificationsFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(SearchResultFragment fragment) {
      injectSearchResultFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(WarningsFragment fragment) {
      injectWarningsFragment(fragment);
    }

    @Override
    public void inject(WeatherPagerFragment fragment) {
      injectWeatherPagerFragment(fragment);
    }

    @Override
    public void inject(CrowdSourcingPermissionActivity crowdSourcingPermissionActivity) {
      injectCrowdSourcingPermissionActivity(crowdSourcingPermissionActivity);
    }

    @Override
    public void inject(WeatherDataFragment weatherDataFragment) {
      injectWeatherDataFragment(weatherDataFragment);
    }

    /**
     * Every injector below sets the presenter with a newly built instance, so two views injected
     * in turn never share a presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      return instance;
    }

    private WeatherCityFragment injectWeatherCityFragment(WeatherCityFragment instance) {
      WeatherCityFragment_MembersInjector.injectPresenter(instance, weatherCityPresenter());
      return instance;
    }

    private WeatherSeaFragment injectWeatherSeaFragment(WeatherSeaFragment instance) {
      // The sea fragment also receives a `WeatherCityPresenter`, built exactly as for the city
      // fragment but as a separate instance.
      WeatherSeaFragment_MembersInjector.injectPresenter(instance, weatherCityPresenter());
      return instance;
    }

    private EditNotificationsFragment injectEditNotificationsFragment(
        EditNotificationsFragment instance) {
      EditNotificationsFragment_MembersInjector.injectPresenter(instance, editNotificationsPresenter());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment(
        NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
      return instance;
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // Presenter is set first, then the shared favorites repository; both end up pointing at the
      // same repository singleton.
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      SearchFragment_MembersInjector.injectFavoritesRepository(
          instance, providesFavoritesRepositoryProvider.get());
      return instance;
    }

    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      SearchResultFragment_MembersInjector.injectPresenter(instance, searchResultPresenter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      return instance;
    }

    private WarningsFragment injectWarningsFragment(WarningsFragment instance) {
      WarningsFragment_MembersInjector.injectPresenter(instance, warningsPresenter());
      return instance;
    }

    private WeatherPagerFragment injectWeatherPagerFragment(WeatherPagerFragment instance) {
      // Weather pager receives a fresh `WeatherPresenter` per injection.
      WeatherPagerFragment_MembersInjector.injectPresenter(instance, weatherPresenter());
      return instance;
    }

    private CrowdSourcingPermissionActivity injectCrowdSourcingPermissionActivity(
        CrowdSourcingPermissionActivity instance) {
      // A new presenter per activity injection, with its own allow and deny interactors.
      CrowdSourcingPermissionActivity_MembersInjector.injectPresenter(instance, crowdSourcingPermissionPresenter());
      return instance;
    }

    private WeatherDataFragment injectWeatherDataFragment(
        WeatherDataFragment instance) {
      // Fresh presenter per fragment injection.
      WeatherDataFragment_MembersInjector.injectPresenter(instance, weatherDataPresenter());
      return instance;
    }
  }

  /**
   * Injects custom views; all repositories come from the parent's memoized providers.
   */
  private final class ViewsComponentImpl implements ViewsComponent {
    @Override
    public void inject(FavoriteCheckboxButton favoriteCheckboxButton) {
      injectFavoriteCheckboxButton(favoriteCheckboxButton);
    }

    @Override
    public void inject(NotificationsCheckboxButton notificationsCheckboxButton) {
      injectNotificationsCheckboxButton(notificationsCheckboxButton);
    }

    /**
     * Sets four members: three shared repositories and one freshly built push-notification
     * interactor per button.
     */
    private FavoriteCheckboxButton injectFavoriteCheckboxButton(
        FavoriteCheckboxButton instance) {
      FavoriteCheckboxButton_MembersInjector.injectFavoritesRepository(
          instance, providesFavoritesRepositoryProvider.get());
      FavoriteCheckboxButton_MembersInjector.injectNotificationRegionsRepository(
          instance, providesNotificationRegionsRepositoryProvider.get());
      FavoriteCheckboxButton_MembersInjector.injectSetPushNotificationsInteractor(
          instance, setPushNotificationsInteractor());
      FavoriteCheckboxButton_MembersInjector.injectLegacyCityRepository(
          instance, providesCityRepositoryProvider.get());
      return instance;
    }

    /**
     * Same four members as the favorite button, set in the same order.
     */
    private NotificationsCheckboxButton injectNotificationsCheckboxButton(
        NotificationsCheckboxButton instance) {
      NotificationsCheckboxButton_MembersInjector.injectFavoritesRepository(
          instance, providesFavoritesRepositoryProvider.get());
      NotificationsCheckboxButton_MembersInjector.injectNotificationRegionsRepository(
          instance, providesNotificationRegionsRepositoryProvider.get());
      NotificationsCheckboxButton_MembersInjector.injectSetPushNotificationsInteractor(
          instance, setPushNotificationsInteractor());
      NotificationsCheckboxButton_MembersInjector.injectLegacyCityRepository(
          instance, providesCityRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects the push-token service from the parent component's providers.
   */
  private final class ServicesComponentImpl implements ServicesComponent {
    @Override
    public void inject(FirebaseTokenService firebaseTokenService) {
      injectFirebaseTokenService(firebaseTokenService);
    }

    /**
     * Gets a new device-registration interactor over the shared `Api`, plus the shared preferences
     * instance.
     */
    private FirebaseTokenService injectFirebaseTokenService(
        FirebaseTokenService instance) {
      FirebaseTokenService_MembersInjector.injectRegisterDeviceInteractor(
          instance, registerDeviceInteractor());
      FirebaseTokenService_MembersInjector.injectPrefManager(
          instance, providePrefManagerProvider.get());
      return instance;
    }
  }
}
