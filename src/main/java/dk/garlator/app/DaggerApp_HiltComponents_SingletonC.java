/*
 * Wires the app's Dagger and Hilt object graph: a singleton component, plus activity-retained,
 * activity, fragment, view, view-model and service components, each holding references to its
 * parents and reaching shared objects through them. Scoped singleton objects are built lazily by
 * one id-switched provider and cached, so each exists once per singleton component. Presenters,
 * interactors and use cases are unscoped and built afresh on every request from those cached
 * parts. Injection methods copy the results into fields of the app, activities, fragments, a view
 * and a service. Child components can only be obtained through builders their parent hands out.
 */
package dk.garlator.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.domain.interactors.NewInVersionInteractor;
import dk.garlator.app.domain.interactors.cities.UpdateWidgetInteractor;
import dk.garlator.app.domain.interactors.device.RegisterDeviceInteractor;
import dk.garlator.app.domain.interactors.favorites.FavoritesInteractor;
import dk.garlator.app.domain.interactors.location.GetCityByLocationUsecase;
import dk.garlator.app.domain.interactors.notification.all.GetAllPushNotificationsUsecase;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsEnabledUsecase;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsSoundEnabledUsecase;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSettingsUsecase;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSoundEnabledUsecase;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationsEnabledUsecase;
import dk.garlator.app.domain.interactors.observations.LoadLatestObservationStationUseCase;
import dk.garlator.app.domain.interactors.observations.LoadObservationsUsecase;
import dk.garlator.app.domain.interactors.observations.SaveLatestObservationStationUseCase;
import dk.garlator.app.domain.interactors.observations.SearchObservationsUsecase;
import dk.garlator.app.domain.interactors.pressure.AllowCrowdSourcingInteractor;
import dk.garlator.app.domain.interactors.pressure.CheckIfDeviceHasSensorInteractor;
import dk.garlator.app.domain.interactors.pressure.GetAppIdInteractor;
import dk.garlator.app.domain.interactors.pressure.ContinuousAccelerationTrackingInteractor;
import dk.garlator.app.domain.interactors.pressure.ContinuousPressureTrackingInteractor;
import dk.garlator.app.domain.interactors.pressure.MergeMeasurementDataInteractor;
import dk.garlator.app.domain.interactors.pressure.SendMeasurementsInteractor;
import dk.garlator.app.domain.interactors.pressure.ShouldAskCrowdSourcingInteractor;
import dk.garlator.app.domain.interactors.pressure.StartPressureMonitoringInteractor;
import dk.garlator.app.domain.interactors.pressure.StopPressureMonitoringInteractor;
import dk.garlator.app.domain.interactors.pressure.TimedMeasureInteractor;
import dk.garlator.app.domain.interactors.push.RegisterForPushUsecase;
import dk.garlator.app.domain.interactors.search.GetSearchInteractor;
import dk.garlator.app.domain.interactors.search.SearchCitiesInteractor;
import dk.garlator.app.domain.interactors.warnings.GetAllWarningsUsecase;
import dk.garlator.app.domain.interactors.warnings.GetCityWarningsUsecase;
import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractor;
import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractor;
import dk.garlator.app.domain.interactors.weather.GetCityWeatherUsecase;
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractor;
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastUsecase;
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractor;
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherUsecase;
import dk.garlator.app.domain.managers.ActivityForegroundTracker;
import dk.garlator.app.domain.managers.AssetManager;
import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.managers.location.LocationManager;
import dk.garlator.app.domain.push.FirebaseTokenService;
import dk.garlator.app.domain.push.FirebaseTokenService_MembersInjector;
import dk.garlator.app.domain.repositories.city.LegacyCityRepository;
import dk.garlator.app.domain.repositories.cityweather.CityRegionalRepository;
import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository;
import dk.garlator.app.domain.repositories.favorites.CityMigrator;
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository;
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository;
import dk.garlator.app.domain.repositories.observations.ObservationsRepository;
import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository;
import dk.garlator.app.domain.repositories.pressure.PressureRepository;
import dk.garlator.app.domain.repositories.sea.SeaWeatherRepository;
import dk.garlator.app.domain.repositories.warnings.CityWarningsRepository;
import dk.garlator.app.injection.modules.AdapterModule;
import dk.garlator.app.injection.modules.AppModule;
import dk.garlator.app.injection.modules.AppModule_ProvideAnalyticsManagerFactory;
import dk.garlator.app.injection.modules.AppModule_ProvideContextFactory;
import dk.garlator.app.injection.modules.AppModule_ProvideWidgetLoggerFactory;
import dk.garlator.app.injection.modules.CoroutinesModule;
import dk.garlator.app.injection.modules.InteractorModule;
import dk.garlator.app.injection.modules.InteractorModule_ProvideFavoritesInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvideNewInVersionInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetFavoritesInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetRegionForecastInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetSeaWeatherInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetSearchInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetWarningsForCityInteractorImplFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesGetWeatherByCityIdInteractorFactory;
import dk.garlator.app.injection.modules.InteractorModule_ProvidesSearchObservationsInteractorFactory;
import dk.garlator.app.injection.modules.ManagerModule;
import dk.garlator.app.injection.modules.ManagerModule_ProvideRatingManagerFactory;
import dk.garlator.app.injection.modules.ManagerModule_ProvidesLocationManagerFactory;
import dk.garlator.app.injection.modules.RepositoryModule;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesCityRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesCityWarningsRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesCityWeatherRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesFavoritesRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesNotificationRegionsRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesNotificationSettingsRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesObservationsRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesRegionalRepositoryFactory;
import dk.garlator.app.injection.modules.RepositoryModule_ProvidesSeaWeatherRepositoryFactory;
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
import dk.garlator.app.presentation.base.BaseFragment_MembersInjector;
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionActivity;
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionActivity_MembersInjector;
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionPresenter;
import dk.garlator.app.presentation.ui.main.MainActivity;
import dk.garlator.app.presentation.ui.main.MainViewModel;
import dk.garlator.app.presentation.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.map.MapFragment;
import dk.garlator.app.presentation.ui.observations.ObservationsFragment;
import dk.garlator.app.presentation.ui.observations.ObservationsViewModel;
import dk.garlator.app.presentation.ui.observations.ObservationsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.settings.SettingsFragment;
import dk.garlator.app.presentation.ui.settings.SettingsFragment_MembersInjector;
import dk.garlator.app.presentation.ui.settings.SettingsPresenter;
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsFragment;
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsViewModel;
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsFragment;
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsViewModel;
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataFragment;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataFragment_MembersInjector;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataPresenter;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataPresenter_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.warnings.WarningsFragment;
import dk.garlator.app.presentation.ui.warnings.WarningsViewModel;
import dk.garlator.app.presentation.ui.warnings.WarningsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.warnings.legend.WarningsLegendFragment;
import dk.garlator.app.presentation.ui.warnings.warningsregion.WarningsRegionFragment;
import dk.garlator.app.presentation.ui.weather.WeatherPagerFragment;
import dk.garlator.app.presentation.ui.weather.WeatherPagerFragment_MembersInjector;
import dk.garlator.app.presentation.ui.weather.WeatherPagerViewModel2;
import dk.garlator.app.presentation.ui.weather.WeatherPagerViewModel2_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.weather.city.WeatherCityFragment;
import dk.garlator.app.presentation.ui.weather.city.WeatherCityViewModel;
import dk.garlator.app.presentation.ui.weather.city.WeatherCityViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaFragment;
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaViewModel;
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.garlator.app.presentation.ui.weather.fullscreengraph.FullscreenCombiGraphActivity;
import dk.garlator.app.presentation.ui.weather.fullscreengraph.FullscreenCombiGraphActivity_MembersInjector;
import dk.garlator.app.presentation.ui.weather.search.SearchFragment;
import dk.garlator.app.presentation.ui.weather.search.SearchFragment_MembersInjector;
import dk.garlator.app.presentation.ui.weather.search.SearchPresenter;
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultFragment;
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultFragment_MembersInjector;
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultPresenter;
import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton;
import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton_MembersInjector;
import dk.garlator.app.presentation.widgets.WidgetLogger;
import dk.garlator.app.presentation.widgets.WidgetWorker;
import dk.garlator.app.presentation.widgets.WidgetWorker_AssistedFactory;
import dk.garlator.app.util.RatingManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Entry point for the whole graph; the private constructor means the only way in is builder(), and
 * everything else hangs off the SingletonC that build() returns.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder with no modules set, so nothing is shared between builders;
   * build() throws unless applicationContextModule() was called on that same builder first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the graph exists. Every setter rejects null at once with
   * NullPointerException and returns the builder for chaining; calling a setter twice keeps the
   * later module. Modules left unset are created with their no-argument constructors in build(),
   * so only the application context module has to be supplied.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private InteractorModule interactorModule;

    private ManagerModule managerModule;

    private RepositoryModule repositoryModule;

    private RestModule restModule;

    private StorageModule storageModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Null-checks the module and then discards it, because nothing in this file reads an
     * AdapterModule; passing one changes nothing in the resulting graph.
     */
    @Deprecated
    public Builder adapterModule(AdapterModule adapterModule) {
      Preconditions.checkNotNull(adapterModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Like adapterModule, this only rejects null; the CoroutinesModule instance is not stored and
     * no binding here reads it.
     */
    @Deprecated
    public Builder coroutinesModule(CoroutinesModule coroutinesModule) {
      Preconditions.checkNotNull(coroutinesModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Null-checked and discarded like the other deprecated setters; no binding in this file takes
     * anything from this module.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule
            hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Also discarded after the null check; the worker factory here is built from
     * WorkerFactoryModule_ProvideFactoryFactory directly, without an instance of this module.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Fills in default modules for everything except the application context, then creates the
     * component. Each call makes an independent SingletonCImpl with its own caches, so building
     * twice yields two separate sets of singletons that share nothing.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // ApplicationContextModule is the one required module: checkBuilderRequirement throws
      // IllegalStateException when it was never set. PrefManager, AssetManager, LocationManager,
      // the HTTP client, AnalyticsManager and the AppModule context of case 3 all read the
      // application context from it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new SingletonCImpl(appModule, applicationContextModule, interactorModule, managerModule, repositoryModule, restModule, storageModule);
    }
  }

  /**
   * Root component. It stores the seven modules and one cached provider per scoped binding; every
   * other object is made by a private factory method that pulls its scoped parts from these
   * providers at call time. Child components keep a reference to this instance and read its fields
   * and methods directly.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final RepositoryModule repositoryModule;

    private final StorageModule storageModule;

    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final ManagerModule managerModule;

    private final RestModule restModule;

    private final InteractorModule interactorModule;

    /**
     * Self-reference handed to the static nested SwitchingProvider and to child builders, so they
     * can reach this component's modules, providers and factory methods without being inner
     * classes.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * This field and the providers below are assigned only in initialize(). The constructor calls
     * initialize() before returning, so no outside caller ever sees a null provider field.
     */
    private Provider<PrefManager> providePrefManagerProvider;

    private Provider<LegacyCityRepository> providesCityRepositoryProvider;

    private Provider<Context> provideContextProvider;

    private Provider<FavoritesRepository> providesFavoritesRepositoryProvider;

    private Provider<AssetManager> providesAssetManagerProvider;

    private Provider<NotificationRegionsRepository> providesNotificationRegionsRepositoryProvider;

    private Provider<RatingManager> provideRatingManagerProvider;

    private Provider<PressureRepository> pressureRepositoryProvider;

    private Provider<AccelerometerRepository> accelerometerRepositoryProvider;

    private Provider<ContinuousAccelerationTrackingInteractor> continuousAccelerationTrackingInteractorProvider;

    private Provider<LocationManager> providesLocationManagerProvider;

    private Provider<ActivityForegroundTracker> activityForegroundTrackerProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<ItemTypeAdapterFactory> provideTypeFactoryProvider;

    private Provider<DateDeserializer> provideDateDeserializerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Converter.Factory> provideGsonConverterProvider;

    private Provider<String> provideBaseUrlStringProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Api> provideApiProvider;

    private Provider<NotificationSettingsRepository> providesNotificationSettingsRepositoryProvider;

    private Provider<WidgetLogger> provideWidgetLoggerProvider;

    private Provider<WidgetWorker_AssistedFactory> widgetWorker_AssistedFactoryProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<CityWeatherRepository> providesCityWeatherRepositoryProvider;

    private Provider<ObservationsRepository> providesObservationsRepositoryProvider;

    private Provider<CityWarningsRepository> providesCityWarningsRepositoryProvider;

    private Provider<CityRegionalRepository> providesRegionalRepositoryProvider;

    private Provider<SeaWeatherRepository> providesSeaWeatherRepositoryProvider;

    private Provider<ContinuousPressureTrackingInteractor> continuousPressureTrackingInteractorProvider;

    private Provider<TimedMeasureInteractor> timedMeasureInteractorProvider;

    /**
     * Builder.build() is the only caller, and it has already replaced every null module except the
     * required one, which checkBuilderRequirement guarantees is set.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        InteractorModule interactorModuleParam, ManagerModule managerModuleParam,
        RepositoryModule repositoryModuleParam, RestModule restModuleParam,
        StorageModule storageModuleParam) {
      // Modules are stored before initialize() runs, because SwitchingProvider.get() later reads
      // them through singletonCImpl; initialize itself only wraps providers and constructs no
      // bindings.
      this.repositoryModule = repositoryModuleParam;
      this.storageModule = storageModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.managerModule = managerModuleParam;
      this.restModule = restModuleParam;
      this.interactorModule = interactorModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, interactorModuleParam, managerModuleParam, repositoryModuleParam, restModuleParam, storageModuleParam);

    }

    /**
     * Returns a new CityMigrator on each call, made from the cached legacy city, favorites and
     * notification regions repositories. Its one caller here is injectApp2, so the App holds one
     * migrator while the repositories it works on stay shared with views and presenters.
     */
    private CityMigrator cityMigrator() {
      return new CityMigrator(providesCityRepositoryProvider.get(), providesFavoritesRepositoryProvider.get(), providesNotificationRegionsRepositoryProvider.get());
    }

    /**
     * Unscoped, but its only caller in this file is case 30, whose result is cached, so in
     * practice one merge interactor exists per component. It receives the same PressureRepository
     * and AccelerometerRepository instances that the tracking interactors of cases 29 and 8 are
     * given, plus the cached LocationManager and PrefManager.
     */
    private MergeMeasurementDataInteractor mergeMeasurementDataInteractor() {
      return new MergeMeasurementDataInteractor(pressureRepositoryProvider.get(), providesLocationManagerProvider.get(), accelerometerRepositoryProvider.get(), providePrefManagerProvider.get());
    }

    /**
     * The trackers, the timed measure and ActivityForegroundTracker are the scoped copies shared
     * with the rest of the app. AllowCrowdSourcingInteractor asks for another
     * StartPressureMonitoringInteractor, which starts the same scoped parts.
     */
    private StartPressureMonitoringInteractor startPressureMonitoringInteractor() {
      return new StartPressureMonitoringInteractor(continuousPressureTrackingInteractorProvider.get(), continuousAccelerationTrackingInteractorProvider.get(), timedMeasureInteractorProvider.get(), providePrefManagerProvider.get(), activityForegroundTrackerProvider.get());
    }

    /**
     * Receives the same repositories, trackers and timed measure as the start interactor, so
     * stopping ends what starting began.
     */
    private StopPressureMonitoringInteractor stopPressureMonitoringInteractor() {
      return new StopPressureMonitoringInteractor(continuousPressureTrackingInteractorProvider.get(), pressureRepositoryProvider.get(), accelerometerRepositoryProvider.get(), continuousAccelerationTrackingInteractorProvider.get(), timedMeasureInteractorProvider.get());
    }

    /**
     * Builds a new use case on every call. RegisterDeviceInteractor and NotificationsViewModel
     * each get their own copy, yet all copies share the cached Api, PrefManager and
     * NotificationSettingsRepository.
     */
    private RegisterForPushUsecase registerForPushUsecase() {
      return new RegisterForPushUsecase(provideApiProvider.get(), providePrefManagerProvider.get(), providesNotificationSettingsRepositoryProvider.get());
    }

    /**
     * Chains a fresh RegisterForPushUsecase into a fresh RegisterDeviceInteractor. It is called
     * once for the App and once per FirebaseTokenService injection, so these callers never share
     * an interactor instance.
     */
    private RegisterDeviceInteractor registerDeviceInteractor() {
      return new RegisterDeviceInteractor(provideApiProvider.get(), providePrefManagerProvider.get(), registerForPushUsecase());
    }

    /**
     * Called from the assisted factory of case 21 once per WidgetWorker, so every worker gets its
     * own interactor over the shared Api, PrefManager, LocationManager and WidgetLogger.
     */
    private UpdateWidgetInteractor updateWidgetInteractor() {
      return new UpdateWidgetInteractor(provideApiProvider.get(), providePrefManagerProvider.get(), providesLocationManagerProvider.get(), provideWidgetLoggerProvider.get());
    }

    /**
     * Map from worker class name to the provider of its assisted factory, with exactly one entry
     * and no way to add more. The raw Provider cast widens Provider<WidgetWorker_AssistedFactory>
     * to the wildcard value type, which generics would not accept directly. Hilt's worker factory
     * looks factories up by the class name it is asked to create, so this key must equal
     * WidgetWorker's fully qualified name; if the class moves and the key does not, that worker is
     * no longer matched.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("dk.garlator.app.presentation.widgets.WidgetWorker", (Provider) widgetWorker_AssistedFactoryProvider);
    }

    /**
     * Returns a new HiltWorkerFactory each call over the single-entry map above; injectApp2 calls
     * it once, so the App keeps one factory for its lifetime.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * This and the following interactor methods pass the stored InteractorModule and cached
     * dependencies to the module's static provider helpers. None of the results is cached, so
     * every presenter or view model that asks gets its own interactor.
     */
    private GetSearchInteractor getSearchInteractor() {
      return InteractorModule_ProvidesGetSearchInteractorFactory.providesGetSearchInteractor(interactorModule, provideApiProvider.get());
    }

    /**
     * Obtained from InteractorModule's providesGetFavoritesInteractor, which receives the cached
     * favorites and legacy city repositories; SearchPresenter is its only caller here.
     */
    private SearchCitiesInteractor searchCitiesInteractor() {
      return InteractorModule_ProvidesGetFavoritesInteractorFactory.providesGetFavoritesInteractor(interactorModule, providesFavoritesRepositoryProvider.get(), providesCityRepositoryProvider.get());
    }

    /**
     * Takes the context straight from ApplicationContextModule rather than from the cached
     * provider of case 3, which passes that same context through AppModule;
     * getSeaWeatherInteractor below uses the case 3 result instead.
     */
    private GetCityWeatherInteractor getCityWeatherInteractor() {
      return InteractorModule_ProvidesGetWeatherByCityIdInteractorFactory.providesGetWeatherByCityIdInteractor(interactorModule, provideApiProvider.get(), providesCityWeatherRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetSeaWeatherInteractor getSeaWeatherInteractor() {
      return InteractorModule_ProvidesGetSeaWeatherInteractorFactory.providesGetSeaWeatherInteractor(interactorModule, provideApiProvider.get(), provideContextProvider.get());
    }

    private GetWarningsForCityInteractor getWarningsForCityInteractor() {
      return InteractorModule_ProvidesGetWarningsForCityInteractorImplFactory.providesGetWarningsForCityInteractorImpl(interactorModule, provideApiProvider.get());
    }

    private GetRegionalForecastInteractor getRegionalForecastInteractor() {
      return InteractorModule_ProvidesGetRegionForecastInteractorFactory.providesGetRegionForecastInteractor(interactorModule, provideApiProvider.get());
    }

    /**
     * Declared on the singleton, but its only caller is ObservationsViewModel in view-model case
     * 3, which receives a new instance for every view model it builds.
     */
    private SearchObservationsUsecase searchObservationsUsecase() {
      return InteractorModule_ProvidesSearchObservationsInteractorFactory.providesSearchObservationsInteractor(interactorModule, providesObservationsRepositoryProvider.get());
    }

    /**
     * New interactor each call over the cached Api and PrefManager; SettingsPresenter is the only
     * consumer in this file.
     */
    private NewInVersionInteractor newInVersionInteractor() {
      return InteractorModule_ProvideNewInVersionInteractorFactory.provideNewInVersionInteractor(interactorModule, provideApiProvider.get(), providePrefManagerProvider.get());
    }

    /**
     * Wraps the cached FavoritesRepository; WeatherPagerViewModel2 gets a new one per view model,
     * all reading the same repository instance.
     */
    private FavoritesInteractor favoritesInteractor() {
      return InteractorModule_ProvideFavoritesInteractorFactory.provideFavoritesInteractor(interactorModule, providesFavoritesRepositoryProvider.get());
    }

    /**
     * Only wraps SwitchingProviders; nothing is constructed here. Each provider looks up its
     * dependencies through singletonCImpl when get() runs, so the assignment order does not
     * matter, but every field must be set before the first get(). DoubleCheck caches the first
     * result under a lock, giving one instance per component. Example: the first
     * provideApiProvider.get() runs case 12, which asks for Retrofit (13), which needs the HTTP
     * client (14), the converter (15, needing Gson 16 with 17 and 18) and the base URL (19); each
     * is cached for later callers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final InteractorModule interactorModuleParam, final ManagerModule managerModuleParam,
        final RepositoryModule repositoryModuleParam, final RestModule restModuleParam,
        final StorageModule storageModuleParam) {
      this.providePrefManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrefManager>(singletonCImpl, 1));
      this.providesCityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LegacyCityRepository>(singletonCImpl, 0));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 3));
      this.providesFavoritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesRepository>(singletonCImpl, 2));
      this.providesAssetManagerProvider = DoubleCheck.provider(new SwitchingProvider<AssetManager>(singletonCImpl, 5));
      this.providesNotificationRegionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRegionsRepository>(singletonCImpl, 4));
      this.provideRatingManagerProvider = DoubleCheck.provider(new SwitchingProvider<RatingManager>(singletonCImpl, 6));
      this.pressureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PressureRepository>(singletonCImpl, 7));
      this.accelerometerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccelerometerRepository>(singletonCImpl, 9));
      this.continuousAccelerationTrackingInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ContinuousAccelerationTrackingInteractor>(singletonCImpl, 8));
      this.providesLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonCImpl, 10));
      this.activityForegroundTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityForegroundTracker>(singletonCImpl, 11));
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
      this.provideTypeFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ItemTypeAdapterFactory>(singletonCImpl, 17));
      this.provideDateDeserializerProvider = DoubleCheck.provider(new SwitchingProvider<DateDeserializer>(singletonCImpl, 18));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 16));
      this.provideGsonConverterProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 15));
      this.provideBaseUrlStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 19));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 12));
      this.providesNotificationSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSettingsRepository>(singletonCImpl, 20));
      this.provideWidgetLoggerProvider = DoubleCheck.provider(new SwitchingProvider<WidgetLogger>(singletonCImpl, 22));
      // SingleCheck caches without locking, so concurrent first calls may each build a factory.
      // The anonymous factory holds nothing but singletonCImpl, so whichever copy is kept behaves
      // the same.
      this.widgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetWorker_AssistedFactory>(singletonCImpl, 21));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 23));
      this.providesCityWeatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CityWeatherRepository>(singletonCImpl, 24));
      this.providesObservationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ObservationsRepository>(singletonCImpl, 25));
      this.providesCityWarningsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CityWarningsRepository>(singletonCImpl, 26));
      this.providesRegionalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CityRegionalRepository>(singletonCImpl, 27));
      this.providesSeaWeatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SeaWeatherRepository>(singletonCImpl, 28));
      this.continuousPressureTrackingInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ContinuousPressureTrackingInteractor>(singletonCImpl, 29));
      this.timedMeasureInteractorProvider = DoubleCheck.provider(new SwitchingProvider<TimedMeasureInteractor>(singletonCImpl, 30));
    }

    /**
     * No binding contributes to this multibound flag set, so it is always empty and Hilt falls
     * back to its own default for the fragment context setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Public entry point for App injection; all the work is in injectApp2, which returns the same
     * instance it was given.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Lets code holding the component read the scoped LocationManager directly; it returns the
     * same instance that view models and interactors receive.
     */
    @Override
    public LocationManager locationMan() {
      return providesLocationManagerProvider.get();
    }

    /**
     * Same pattern for PrefManager: the first call through any path builds it from the application
     * context, and every later call returns that cached object.
     */
    @Override
    public PrefManager prefMan() {
      return providePrefManagerProvider.get();
    }

    /**
     * Every call returns a new builder, and each retained component built from it is separate,
     * while all of them share this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new service builder per call; the service passed to it must be non-null, and build() fails
     * without one.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the App's fields in a fixed order, each from a cached object or a newly built one. The
     * start and stop interactors ask for both trackers and the timed measure, so cases 8, 9, 29,
     * 30 and 7 are constructed here on first use. registerDeviceInteractor asks for the Api, so
     * the Retrofit, OkHttp and Gson chain of cases 12 to 19 exists by the time this method
     * returns.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectCityMigrator(instance, cityMigrator());
      App_MembersInjector.injectRatingManager(instance, provideRatingManagerProvider.get());
      App_MembersInjector.injectStartPressureMonitoringInteractor(instance, startPressureMonitoringInteractor());
      App_MembersInjector.injectStopPressureMonitoringInteractor(instance, stopPressureMonitoringInteractor());
      App_MembersInjector.injectActivityForegroundTracker(instance, activityForegroundTrackerProvider.get());
      App_MembersInjector.injectRegisterDeviceInteractor(instance, registerDeviceInteractor());
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * One class serves all 31 scoped bindings of this component, chosen by id. initialize() pairs
     * each field with an id, and that id must match the case that builds the field's type here;
     * swapping ids would hand callers an object of the wrong type, failing only at the cast in the
     * caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dk.garlator.app.domain.repositories.city.LegacyCityRepository 
          // Reads PrefManager through its cached provider, so asking for the city repository first
          // also builds and caches PrefManager (case 1).
          return (T) RepositoryModule_ProvidesCityRepositoryFactory.providesCityRepository(singletonCImpl.repositoryModule, singletonCImpl.providePrefManagerProvider.get());

          case 1: // dk.garlator.app.domain.managers.PrefManager 
          // PrefManager, like AssetManager, LocationManager, the HTTP client and AnalyticsManager,
          // takes the context straight from ApplicationContextModule instead of the cached case 3
          // provider.
          return (T) StorageModule_ProvidePrefManagerFactory.providePrefManager(singletonCImpl.storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // dk.garlator.app.domain.repositories.favorites.FavoritesRepository 
          // FavoritesRepository uses the context of case 3, that is the value
          // AppModule.provideContext returned, cached once.
          return (T) RepositoryModule_ProvidesFavoritesRepositoryFactory.providesFavoritesRepository(singletonCImpl.repositoryModule, singletonCImpl.provideContextProvider.get());

          case 3: // android.content.Context 
          // The application context is passed through AppModule's method a single time; every
          // caller of provideContextProvider afterwards shares that result.
          return (T) AppModule_ProvideContextFactory.provideContext(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository 
          // Needs the AssetManager of case 5, so the first request for notification regions builds
          // and caches the asset manager as well.
          return (T) RepositoryModule_ProvidesNotificationRegionsRepositoryFactory.providesNotificationRegionsRepository(singletonCImpl.repositoryModule, singletonCImpl.providesAssetManagerProvider.get());

          case 5: // dk.garlator.app.domain.managers.AssetManager 
          return (T) StorageModule_ProvidesAssetManagerFactory.providesAssetManager(singletonCImpl.storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // dk.garlator.app.util.RatingManager 
          return (T) ManagerModule_ProvideRatingManagerFactory.provideRatingManager(singletonCImpl.managerModule, singletonCImpl.providePrefManagerProvider.get());

          case 7: // dk.garlator.app.domain.repositories.pressure.PressureRepository 
          // Built with new rather than by a module. The DoubleCheck around id 7 is what makes the
          // pressure tracker (case 29), the merge interactor and the stop interactor all hold one
          // repository.
          return (T) new PressureRepository();

          case 8: // dk.garlator.app.domain.interactors.pressure.ContinuousAccelerationTrackingInteractor 
          // Receives the accelerometer repository of case 9, the same instance the stop and merge
          // interactors get, and the case 3 context.
          return (T) new ContinuousAccelerationTrackingInteractor(singletonCImpl.provideContextProvider.get(), singletonCImpl.accelerometerRepositoryProvider.get());

          case 9: // dk.garlator.app.domain.repositories.pressure.AccelerometerRepository 
          return (T) new AccelerometerRepository();

          case 10: // dk.garlator.app.domain.managers.location.LocationManager 
          return (T) ManagerModule_ProvidesLocationManagerFactory.providesLocationManager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // dk.garlator.app.domain.managers.ActivityForegroundTracker 
          // One tracker per component: the App field and every StartPressureMonitoringInteractor
          // receive this same instance.
          return (T) new ActivityForegroundTracker();

          case 12: // dk.garlator.app.network.rest.Api 
          // Api is created from the cached Retrofit; cases 24 to 28, the interactors and several
          // use cases all depend on it, so the whole network chain hangs on this case.
          return (T) RestModule_ProvideApiFactory.provideApi(singletonCImpl.restModule, singletonCImpl.provideRetrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          // Combines the HTTP client, Gson converter factory and base URL; because each is cached,
          // a single client and converter serve every Api user.
          return (T) RestModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.restModule, singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideBaseUrlStringProvider.get());

          case 14: // okhttp3.OkHttpClient 
          return (T) RestModule_ProvideHttpClientFactory.provideHttpClient(singletonCImpl.restModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // retrofit2.Converter.Factory 
          return (T) RestModule_ProvideGsonConverterFactory.provideGsonConverter(singletonCImpl.restModule, singletonCImpl.provideGsonProvider.get());

          case 16: // com.google.gson.Gson 
          // Gson is configured with the item type adapter factory and date deserializer of cases
          // 17 and 18, which are themselves cached and not shared with any other binding.
          return (T) RestModule_ProvideGsonFactory.provideGson(singletonCImpl.restModule, singletonCImpl.provideTypeFactoryProvider.get(), singletonCImpl.provideDateDeserializerProvider.get());

          case 17: // dk.garlator.app.network.rest.util.ItemTypeAdapterFactory 
          return (T) RestModule_ProvideTypeFactoryFactory.provideTypeFactory(singletonCImpl.restModule);

          case 18: // dk.garlator.app.network.rest.util.DateDeserializer 
          return (T) RestModule_ProvideDateDeserializerFactory.provideDateDeserializer(singletonCImpl.restModule);

          case 19: // java.lang.String 
          // The base URL comes from RestModule as a plain String and is cached like the other
          // network parts; Retrofit is its only consumer here.
          return (T) RestModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.restModule);

          case 20: // dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository 
          // Needs notification regions (case 4, and so the AssetManager of 5) and the legacy city
          // repository (case 0, and so PrefManager of 1).
          return (T) RepositoryModule_ProvidesNotificationSettingsRepositoryFactory.providesNotificationSettingsRepository(singletonCImpl.repositoryModule, singletonCImpl.providesNotificationRegionsRepositoryProvider.get(), singletonCImpl.providesCityRepositoryProvider.get());

          case 21: // dk.garlator.app.presentation.widgets.WidgetWorker_AssistedFactory 
          // The anonymous factory keeps only singletonCImpl; context and WorkerParameters come
          // from the caller at each create(), and a new UpdateWidgetInteractor is made for every
          // worker.
          return (T) new WidgetWorker_AssistedFactory() {
            @Override
            public WidgetWorker create(Context context, WorkerParameters params) {
              return new WidgetWorker(context, params, singletonCImpl.updateWidgetInteractor());
            }
          };

          case 22: // dk.garlator.app.presentation.widgets.WidgetLogger 
          // WidgetLogger takes only the AppModule instance; it is cached and also reaches every
          // UpdateWidgetInteractor built for workers.
          return (T) AppModule_ProvideWidgetLoggerFactory.provideWidgetLogger(singletonCImpl.appModule);

          case 23: // dk.garlator.app.domain.analytics.AnalyticsManager 
          return (T) AppModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository 
          // Cases 24 to 28 each wrap the one cached Api, so building any of these repositories
          // first builds the network chain if it does not exist yet.
          return (T) RepositoryModule_ProvidesCityWeatherRepositoryFactory.providesCityWeatherRepository(singletonCImpl.repositoryModule, singletonCImpl.provideApiProvider.get());

          case 25: // dk.garlator.app.domain.repositories.observations.ObservationsRepository 
          return (T) RepositoryModule_ProvidesObservationsRepositoryFactory.providesObservationsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideApiProvider.get());

          case 26: // dk.garlator.app.domain.repositories.warnings.CityWarningsRepository 
          return (T) RepositoryModule_ProvidesCityWarningsRepositoryFactory.providesCityWarningsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideApiProvider.get());

          case 27: // dk.garlator.app.domain.repositories.cityweather.CityRegionalRepository 
          return (T) RepositoryModule_ProvidesRegionalRepositoryFactory.providesRegionalRepository(singletonCImpl.repositoryModule, singletonCImpl.provideApiProvider.get());

          case 28: // dk.garlator.app.domain.repositories.sea.SeaWeatherRepository 
          return (T) RepositoryModule_ProvidesSeaWeatherRepositoryFactory.providesSeaWeatherRepository(singletonCImpl.repositoryModule, singletonCImpl.provideApiProvider.get());

          case 29: // dk.garlator.app.domain.interactors.pressure.ContinuousPressureTrackingInteractor 
          // Receives the case 3 context and the repository of case 7; the stop interactor and
          // merge interactor are given that same repository.
          return (T) new ContinuousPressureTrackingInteractor(singletonCImpl.provideContextProvider.get(), singletonCImpl.pressureRepositoryProvider.get());

          case 30: // dk.garlator.app.domain.interactors.pressure.TimedMeasureInteractor 
          // SendMeasurementsInteractor is created with new and the merge interactor by a factory
          // method; both are built once per component because this result is cached by
          // DoubleCheck.
          return (T) new TimedMeasureInteractor(singletonCImpl.mergeMeasurementDataInteractor(), new SendMeasurementsInteractor(), singletonCImpl.providePrefManagerProvider.get());

          // Reached only if an id outside 0 to 30 was passed in initialize(); the id is carried in
          // the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no inputs, so build() always succeeds and returns a new retained component tied to this
   * singleton.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Scope between the singleton and activities. It owns only the retained lifecycle, cached once
   * per instance, and passes itself to the activity and view-model builders so they share that
   * lifecycle.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so every caller of getActivityRetainedLifecycle on this instance
      // receives the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * New builder on every call; each activity component it builds shares this retained component
     * and the singleton.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding switch: id 0 is the only value initialize() passes, and any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * activity() must be called before build(); a null activity is rejected immediately with
   * NullPointerException, and an unset one makes build() throw IllegalStateException.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-scoped component. Its state is only the two parent references; everything it injects
   * comes from the singleton or is built new per call.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so MainActivity receives no fields from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectFullscreenCombiGraphActivity(
        FullscreenCombiGraphActivity fullscreenCombiGraphActivity) {
      injectFullscreenCombiGraphActivity2(fullscreenCombiGraphActivity);
    }

    @Override
    public void injectCrowdSourcingPermissionActivity(
        CrowdSourcingPermissionActivity crowdSourcingPermissionActivity) {
      injectCrowdSourcingPermissionActivity2(crowdSourcingPermissionActivity);
    }

    /**
     * Each call builds a new factory that pairs the key set below with a fresh ViewModelCBuilder.
     * Any view model created through it gets a ViewModelCImpl tied to this activity's retained
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Nine class-name keys, one per entry in ViewModelCImpl.getHiltViewModelMap. The size hint is
     * 9, and these names must stay in step with that map: a key without a map entry, or an entry
     * without a key, breaks the lookup for that view model.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(9).add(EditNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ObservationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WarningsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WeatherCityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WeatherDataPresenter_HiltModules_KeyModule_ProvideFactory.provide()).add(WeatherPagerViewModel2_HiltModules_KeyModule_ProvideFactory.provide()).add(WeatherSeaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New fragment builder per call, holding the singleton, retained and this activity component
     * for the fragment component to read.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New view builder per call; views built through it reach the singleton's repositories via
     * these references.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Only field set is AnalyticsManager, the cached singleton instance shared with every
     * fragment.
     */
    private FullscreenCombiGraphActivity injectFullscreenCombiGraphActivity2(
        FullscreenCombiGraphActivity instance) {
      FullscreenCombiGraphActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Same construction as ViewModelCImpl.allowCrowdSourcingInteractor: the cached PrefManager
     * plus a new StartPressureMonitoringInteractor from the singleton.
     */
    private AllowCrowdSourcingInteractor allowCrowdSourcingInteractor() {
      return new AllowCrowdSourcingInteractor(singletonCImpl.providePrefManagerProvider.get(), singletonCImpl.startPressureMonitoringInteractor());
    }

    /**
     * A new presenter and interactor per injection, so each CrowdSourcingPermissionActivity
     * instance holds its own presenter.
     */
    private CrowdSourcingPermissionPresenter crowdSourcingPermissionPresenter() {
      return new CrowdSourcingPermissionPresenter(allowCrowdSourcingInteractor());
    }

    private CrowdSourcingPermissionActivity injectCrowdSourcingPermissionActivity2(
        CrowdSourcingPermissionActivity instance) {
      CrowdSourcingPermissionActivity_MembersInjector.injectPresenter(instance, crowdSourcingPermissionPresenter());
      return instance;
    }
  }

  /**
   * fragment() must be called before build(); null is rejected at once, and an unset fragment
   * makes build() throw IllegalStateException.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-scoped component. Every fragment injected here receives the cached AnalyticsManager
   * through BaseFragment's injector first; a few then receive a presenter or interactor built new
   * for that one injection.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so fragments build view models from the same key set and the same
     * retained component as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call gives a new builder carrying all four ancestor references, including this fragment
     * component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    @Override
    public void injectObservationsFragment(ObservationsFragment observationsFragment) {
      injectObservationsFragment2(observationsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectEditNotificationsFragment(
        EditNotificationsFragment editNotificationsFragment) {
      injectEditNotificationsFragment2(editNotificationsFragment);
    }

    @Override
    public void injectWeatherDataFragment(WeatherDataFragment weatherDataFragment) {
      injectWeatherDataFragment2(weatherDataFragment);
    }

    @Override
    public void injectWarningsFragment(WarningsFragment warningsFragment) {
      injectWarningsFragment2(warningsFragment);
    }

    @Override
    public void injectWarningsLegendFragment(WarningsLegendFragment warningsLegendFragment) {
      injectWarningsLegendFragment2(warningsLegendFragment);
    }

    @Override
    public void injectWarningsRegionFragment(WarningsRegionFragment warningsRegionFragment) {
      injectWarningsRegionFragment2(warningsRegionFragment);
    }

    @Override
    public void injectWeatherPagerFragment(WeatherPagerFragment weatherPagerFragment) {
      injectWeatherPagerFragment2(weatherPagerFragment);
    }

    @Override
    public void injectWeatherCityFragment(WeatherCityFragment weatherCityFragment) {
      injectWeatherCityFragment2(weatherCityFragment);
    }

    @Override
    public void injectWeatherSeaFragment(WeatherSeaFragment weatherSeaFragment) {
      injectWeatherSeaFragment2(weatherSeaFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment2(searchResultFragment);
    }

    /**
     * Combines two new interactors with the cached favorites repository and the case 3 context.
     * SearchFragment receives that same repository again as its own field in
     * injectSearchFragment2.
     */
    private SearchPresenter searchPresenter() {
      return new SearchPresenter(singletonCImpl.getSearchInteractor(), singletonCImpl.searchCitiesInteractor(), singletonCImpl.providesFavoritesRepositoryProvider.get(), singletonCImpl.provideContextProvider.get());
    }

    /**
     * Four new interactors plus the cached favorites repository; the weather interactor takes the
     * ApplicationContextModule context and the sea weather interactor the case 3 context.
     */
    private SearchResultPresenter searchResultPresenter() {
      return new SearchResultPresenter(singletonCImpl.getCityWeatherInteractor(), singletonCImpl.getSeaWeatherInteractor(), singletonCImpl.getWarningsForCityInteractor(), singletonCImpl.getRegionalForecastInteractor(), singletonCImpl.providesFavoritesRepositoryProvider.get());
    }

    /**
     * CheckIfDeviceHasSensorInteractor is built with new and the case 3 context, the same
     * construction shouldAskCrowdSourcingInteractor uses below.
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(singletonCImpl.newInVersionInteractor(), new CheckIfDeviceHasSensorInteractor(singletonCImpl.provideContextProvider.get()));
    }

    /**
     * This and several injectors below set only the shared AnalyticsManager; they differ only in
     * the fragment type they accept.
     */
    private MapFragment injectMapFragment2(MapFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ObservationsFragment injectObservationsFragment2(ObservationsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The analytics field is set before the presenter, and the presenter is new for each
     * SettingsFragment instance.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private EditNotificationsFragment injectEditNotificationsFragment2(
        EditNotificationsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WeatherDataFragment injectWeatherDataFragment2(WeatherDataFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // GetAppIdInteractor is created directly with the case 3 context, a new one per fragment
      // instance.
      WeatherDataFragment_MembersInjector.injectGetAppIdInteractor(instance, new GetAppIdInteractor(singletonCImpl.provideContextProvider.get()));
      return instance;
    }

    private WarningsFragment injectWarningsFragment2(WarningsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WarningsLegendFragment injectWarningsLegendFragment2(WarningsLegendFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WarningsRegionFragment injectWarningsRegionFragment2(WarningsRegionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * New per injection, built from the cached PrefManager and a new sensor-check interactor over
     * the case 3 context.
     */
    private ShouldAskCrowdSourcingInteractor shouldAskCrowdSourcingInteractor() {
      return new ShouldAskCrowdSourcingInteractor(singletonCImpl.providePrefManagerProvider.get(), new CheckIfDeviceHasSensorInteractor(singletonCImpl.provideContextProvider.get()));
    }

    /**
     * Gives each WeatherPagerFragment its own crowd-sourcing check interactor after the shared
     * analytics field.
     */
    private WeatherPagerFragment injectWeatherPagerFragment2(WeatherPagerFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      WeatherPagerFragment_MembersInjector.injectShouldAskCrowdSourcingInteractor(instance, shouldAskCrowdSourcingInteractor());
      return instance;
    }

    private WeatherCityFragment injectWeatherCityFragment2(WeatherCityFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WeatherSeaFragment injectWeatherSeaFragment2(WeatherSeaFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Sets analytics, then a new presenter, then the favorites repository; the presenter and the
     * fragment hold the same repository instance.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      SearchFragment_MembersInjector.injectFavoritesRepository(instance, singletonCImpl.providesFavoritesRepositoryProvider.get());
      return instance;
    }

    /**
     * The presenter built here carries four new interactors, so each SearchResultFragment has its
     * own set.
     */
    private SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      SearchResultFragment_MembersInjector.injectPresenter(instance, searchResultPresenter());
      return instance;
    }
  }

  /**
   * view() must be called before build(); null fails at once with NullPointerException, an unset
   * view at build() with IllegalStateException.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Keeps references to all four ancestors; it provides nothing of its own in this file.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Same rules as the fragment-bound view builder, but without a fragment: the view is required
   * and must be non-null.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View component tied to an activity rather than a fragment; its one injection target takes all
   * its fields from the singleton.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectFavoriteCheckboxButton(FavoriteCheckboxButton favoriteCheckboxButton) {
      injectFavoriteCheckboxButton2(favoriteCheckboxButton);
    }

    /**
     * Each button receives the cached favorites, notification regions and legacy city
     * repositories, so all buttons, SearchPresenter and SearchFragment hold the same
     * FavoritesRepository instance.
     */
    private FavoriteCheckboxButton injectFavoriteCheckboxButton2(
        FavoriteCheckboxButton instance) {
      FavoriteCheckboxButton_MembersInjector.injectFavoritesRepository(instance, singletonCImpl.providesFavoritesRepositoryProvider.get());
      FavoriteCheckboxButton_MembersInjector.injectNotificationRegionsRepository(instance, singletonCImpl.providesNotificationRegionsRepositoryProvider.get());
      FavoriteCheckboxButton_MembersInjector.injectLegacyCityRepository(instance, singletonCImpl.providesCityRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Both savedStateHandle() and viewModelLifecycle() must be called before build(); either missing
   * makes build() throw IllegalStateException, and null values are rejected at once.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * A new ViewModelCImpl is made per builder use. Its providers are not cached, so each get() on a
   * map entry builds a new view model with new use cases, while repositories, Api and PrefManager
   * still come from the singleton.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<EditNotificationsViewModel> editNotificationsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<ObservationsViewModel> observationsViewModelProvider;

    private Provider<WarningsViewModel> warningsViewModelProvider;

    private Provider<WeatherCityViewModel> weatherCityViewModelProvider;

    private Provider<WeatherDataPresenter> weatherDataPresenterProvider;

    private Provider<WeatherPagerViewModel2> weatherPagerViewModel2Provider;

    private Provider<WeatherSeaViewModel> weatherSeaViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * This and the following use-case methods each build a new instance around one or more cached
     * singleton objects; two view models therefore never share a use case.
     */
    private SetNotificationSettingsUsecase setNotificationSettingsUsecase() {
      return new SetNotificationSettingsUsecase(singletonCImpl.providesNotificationSettingsRepositoryProvider.get());
    }

    private GetAllPushNotificationsUsecase getAllPushNotificationsUsecase() {
      return new GetAllPushNotificationsUsecase(singletonCImpl.providesNotificationSettingsRepositoryProvider.get());
    }

    private GetNotificationsEnabledUsecase getNotificationsEnabledUsecase() {
      return new GetNotificationsEnabledUsecase(singletonCImpl.providePrefManagerProvider.get());
    }

    private GetNotificationsSoundEnabledUsecase getNotificationsSoundEnabledUsecase() {
      return new GetNotificationsSoundEnabledUsecase(singletonCImpl.providePrefManagerProvider.get());
    }

    private SetNotificationsEnabledUsecase setNotificationsEnabledUsecase() {
      return new SetNotificationsEnabledUsecase(singletonCImpl.providePrefManagerProvider.get());
    }

    private SetNotificationSoundEnabledUsecase setNotificationSoundEnabledUsecase() {
      return new SetNotificationSoundEnabledUsecase(singletonCImpl.providePrefManagerProvider.get());
    }

    private LoadObservationsUsecase loadObservationsUsecase() {
      return new LoadObservationsUsecase(singletonCImpl.providesObservationsRepositoryProvider.get());
    }

    private LoadLatestObservationStationUseCase loadLatestObservationStationUseCase() {
      return new LoadLatestObservationStationUseCase(singletonCImpl.providePrefManagerProvider.get());
    }

    private SaveLatestObservationStationUseCase saveLatestObservationStationUseCase() {
      return new SaveLatestObservationStationUseCase(singletonCImpl.providePrefManagerProvider.get());
    }

    private GetAllWarningsUsecase getAllWarningsUsecase() {
      return new GetAllWarningsUsecase(singletonCImpl.provideApiProvider.get());
    }

    /**
     * Location-package GetCityByLocationUsecase, taking the Api and two repositories;
     * WeatherCityViewModel is its consumer.
     */
    private GetCityByLocationUsecase getCityByLocationUsecase() {
      return new GetCityByLocationUsecase(singletonCImpl.provideApiProvider.get(), singletonCImpl.providesNotificationRegionsRepositoryProvider.get(), singletonCImpl.providesFavoritesRepositoryProvider.get());
    }

    private GetCityWeatherUsecase getCityWeatherUsecase() {
      return new GetCityWeatherUsecase(singletonCImpl.providesCityWeatherRepositoryProvider.get());
    }

    private GetCityWarningsUsecase getCityWarningsUsecase() {
      return new GetCityWarningsUsecase(singletonCImpl.providesCityWarningsRepositoryProvider.get());
    }

    private GetRegionalForecastUsecase getRegionalForecastUsecase() {
      return new GetRegionalForecastUsecase(singletonCImpl.providesRegionalRepositoryProvider.get());
    }

    /**
     * Builds a new StartPressureMonitoringInteractor through the singleton on each call;
     * WeatherDataPresenter in case 6 is the caller here.
     */
    private AllowCrowdSourcingInteractor allowCrowdSourcingInteractor() {
      return new AllowCrowdSourcingInteractor(singletonCImpl.providePrefManagerProvider.get(), singletonCImpl.startPressureMonitoringInteractor());
    }

    /**
     * Cities-package class with the same simple name, so it is written fully qualified; it takes
     * only the Api and is handed to WeatherPagerViewModel2.
     */
    private dk.garlator.app.domain.interactors.cities.GetCityByLocationUsecase getCityByLocationUsecaseForCities(
        ) {
      return new dk.garlator.app.domain.interactors.cities.GetCityByLocationUsecase(singletonCImpl.provideApiProvider.get());
    }

    private GetSeaWeatherUsecase getSeaWeatherUsecase() {
      return new GetSeaWeatherUsecase(singletonCImpl.providesSeaWeatherRepositoryProvider.get());
    }

    /**
     * Plain SwitchingProviders with no DoubleCheck, so nothing is cached. Ids 0 to 8 follow the
     * same order as the entries in the key set and in getHiltViewModelMap.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.editNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.observationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.warningsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.weatherCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.weatherDataPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.weatherPagerViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.weatherSeaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    /**
     * Builds a new nine-entry map on each call, keyed by fully qualified class name; the raw casts
     * widen each typed provider to Provider<ViewModel>. A class name missing from the map has no
     * provider here.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9).put("dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsViewModel", ((Provider) editNotificationsViewModelProvider)).put("dk.garlator.app.presentation.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("dk.garlator.app.presentation.ui.settings.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("dk.garlator.app.presentation.ui.observations.ObservationsViewModel", ((Provider) observationsViewModelProvider)).put("dk.garlator.app.presentation.ui.warnings.WarningsViewModel", ((Provider) warningsViewModelProvider)).put("dk.garlator.app.presentation.ui.weather.city.WeatherCityViewModel", ((Provider) weatherCityViewModelProvider)).put("dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataPresenter", ((Provider) weatherDataPresenterProvider)).put("dk.garlator.app.presentation.ui.weather.WeatherPagerViewModel2", ((Provider) weatherPagerViewModel2Provider)).put("dk.garlator.app.presentation.ui.weather.city.WeatherSeaViewModel", ((Provider) weatherSeaViewModelProvider)).build();
    }

    /**
     * Switch over the nine view models; ids outside 0 to 8 throw AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsViewModel 
          return (T) new EditNotificationsViewModel(viewModelCImpl.setNotificationSettingsUsecase());

          case 1: // dk.garlator.app.presentation.ui.main.MainViewModel 
          // MainViewModel receives the same cached RatingManager that injectApp2 places in the
          // App.
          return (T) new MainViewModel(singletonCImpl.provideRatingManagerProvider.get());

          case 2: // dk.garlator.app.presentation.ui.settings.notifications.NotificationsViewModel 
          // Mixes the singleton's registerForPushUsecase with five local use cases, all new for
          // this view model.
          return (T) new NotificationsViewModel(singletonCImpl.registerForPushUsecase(), viewModelCImpl.getAllPushNotificationsUsecase(), viewModelCImpl.getNotificationsEnabledUsecase(), viewModelCImpl.getNotificationsSoundEnabledUsecase(), viewModelCImpl.setNotificationsEnabledUsecase(), viewModelCImpl.setNotificationSoundEnabledUsecase());

          case 3: // dk.garlator.app.presentation.ui.observations.ObservationsViewModel 
          // Takes the cached LocationManager and AnalyticsManager plus four newly built
          // observation use cases.
          return (T) new ObservationsViewModel(singletonCImpl.providesLocationManagerProvider.get(), singletonCImpl.searchObservationsUsecase(), viewModelCImpl.loadObservationsUsecase(), viewModelCImpl.loadLatestObservationStationUseCase(), viewModelCImpl.saveLatestObservationStationUseCase(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 4: // dk.garlator.app.presentation.ui.warnings.WarningsViewModel 
          return (T) new WarningsViewModel(viewModelCImpl.getAllWarningsUsecase());

          case 5: // dk.garlator.app.presentation.ui.weather.city.WeatherCityViewModel 
          // Gets the location-package GetCityByLocationUsecase together with three new weather and
          // warning use cases.
          return (T) new WeatherCityViewModel(viewModelCImpl.getCityByLocationUsecase(), viewModelCImpl.getCityWeatherUsecase(), viewModelCImpl.getCityWarningsUsecase(), viewModelCImpl.getRegionalForecastUsecase());

          case 6: // dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataPresenter 
          // Registered in the view-model map like the others; built with a new
          // AllowCrowdSourcingInteractor and the cached PrefManager.
          return (T) new WeatherDataPresenter(viewModelCImpl.allowCrowdSourcingInteractor(), singletonCImpl.providePrefManagerProvider.get());

          case 7: // dk.garlator.app.presentation.ui.weather.WeatherPagerViewModel2 
          // Uses the cities-package GetCityByLocationUsecase and a new FavoritesInteractor over
          // the cached repository.
          return (T) new WeatherPagerViewModel2(singletonCImpl.providesLocationManagerProvider.get(), viewModelCImpl.getCityByLocationUsecaseForCities(), singletonCImpl.favoritesInteractor());

          case 8: // dk.garlator.app.presentation.ui.weather.city.WeatherSeaViewModel 
          return (T) new WeatherSeaViewModel(viewModelCImpl.getSeaWeatherUsecase());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * service() must be called with a non-null Service before build(), or build() throws
   * IllegalStateException.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-scoped component; its state is only the singleton reference, and everything it injects
   * is built from the singleton.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebaseTokenService(FirebaseTokenService firebaseTokenService) {
      injectFirebaseTokenService2(firebaseTokenService);
    }

    /**
     * Each FirebaseTokenService gets its own RegisterDeviceInteractor, with its own
     * RegisterForPushUsecase, plus the cached PrefManager shared app-wide.
     */
    private FirebaseTokenService injectFirebaseTokenService2(
        FirebaseTokenService instance) {
      FirebaseTokenService_MembersInjector.injectRegisterDeviceInteractor(instance, singletonCImpl.registerDeviceInteractor());
      FirebaseTokenService_MembersInjector.injectPrefManager(instance, singletonCImpl.providePrefManagerProvider.get());
      return instance;
    }
  }
}
