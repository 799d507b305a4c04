/*
 * Declares the Dagger component tree: one root @Component, SingletonC, with seven subcomponents
 * nested under it. Parentage is set by the builder modules at the end of the class. A component
 * becomes a child of whichever component installs the module that names it in subcomponents. That
 * gives the chain SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with
 * ServiceC under SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC. Each
 * component implements the _GeneratedInjector interfaces of the classes it injects, so moving such
 * an interface to another component changes which bindings that class can see.
 */
package dk.garlator.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dk.garlator.app.domain.push.FirebaseTokenService_GeneratedInjector;
import dk.garlator.app.injection.modules.AdapterModule;
import dk.garlator.app.injection.modules.AppModule;
import dk.garlator.app.injection.modules.CoroutinesModule;
import dk.garlator.app.injection.modules.InteractorModule;
import dk.garlator.app.injection.modules.ManagerModule;
import dk.garlator.app.injection.modules.RepositoryModule;
import dk.garlator.app.injection.modules.RestModule;
import dk.garlator.app.injection.modules.StorageModule;
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionActivity_GeneratedInjector;
import dk.garlator.app.presentation.ui.main.MainActivity_GeneratedInjector;
import dk.garlator.app.presentation.ui.main.MainViewModel_HiltModules;
import dk.garlator.app.presentation.ui.map.MapFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.observations.ObservationsFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.observations.ObservationsViewModel_HiltModules;
import dk.garlator.app.presentation.ui.settings.SettingsFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsViewModel_HiltModules;
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsViewModel_HiltModules;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataPresenter_HiltModules;
import dk.garlator.app.presentation.ui.warnings.WarningsFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.warnings.WarningsViewModel_HiltModules;
import dk.garlator.app.presentation.ui.warnings.legend.WarningsLegendFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.warnings.warningsregion.WarningsRegionFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.weather.WeatherPagerFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.weather.WeatherPagerViewModel2_HiltModules;
import dk.garlator.app.presentation.ui.weather.city.WeatherCityFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.weather.city.WeatherCityViewModel_HiltModules;
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaViewModel_HiltModules;
import dk.garlator.app.presentation.ui.weather.fullscreengraph.FullscreenCombiGraphActivity_GeneratedInjector;
import dk.garlator.app.presentation.ui.weather.search.SearchFragment_GeneratedInjector;
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultFragment_GeneratedInjector;
import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton_GeneratedInjector;
import dk.garlator.app.presentation.widgets.WidgetWorker_HiltModule;
import dk.garlator.app.presentation.widgets.WorkerEntryPoint;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private and empty so the outer class is never instantiated; it only groups the nested
   * components and modules.
   */
  private App_HiltComponents() {
  }

  /**
   * Child of ActivityC, which installs FragmentCBuilderModule, so injected fragments can use
   * bindings from ActivityC, ActivityRetainedC and SingletonC. Its
   * ViewWithFragmentComponentBuilderEntryPoint is satisfied by the builder that
   * ViewWithFragmentCBuilderModule binds; without that module the entry point has no binding and
   * the graph fails to compile. A fragment that needs injection adds its _GeneratedInjector
   * interface to this implements list.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, MapFragment_GeneratedInjector, ObservationsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector, EditNotificationsFragment_GeneratedInjector, WeatherDataFragment_GeneratedInjector, WarningsFragment_GeneratedInjector, WarningsLegendFragment_GeneratedInjector, WarningsRegionFragment_GeneratedInjector, WeatherPagerFragment_GeneratedInjector, WeatherCityFragment_GeneratedInjector, WeatherSeaFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SearchResultFragment_GeneratedInjector {
    /**
     * Dagger implements this builder, and FragmentCBuilderModule binds it to
     * FragmentComponentBuilder. Code that asks for the generic type therefore gets a builder that
     * creates FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC rather than FragmentC, so FavoriteCheckboxButton is injected from
   * activity-level and wider bindings but never from fragment bindings; it installs no modules of
   * its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, FavoriteCheckboxButton_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules and no injector interfaces, so its bindings are exactly
   * those inherited from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. It installs the builder modules for FragmentC and ViewC, which
   * back its FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint, so both
   * children are built from an ActivityC instance.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, FullscreenCombiGraphActivity_GeneratedInjector, CrowdSourcingPermissionActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC and a sibling of ActivityC, so view models cannot reach activity or
   * fragment bindings. Each view model has a BindsModule here and a KeyModule in
   * ActivityRetainedC. The two lists name the same nine classes, so keep them paired when adding
   * or removing one.
   */
  @Subcomponent(
      modules = {
          EditNotificationsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          ObservationsViewModel_HiltModules.BindsModule.class,
          WarningsViewModel_HiltModules.BindsModule.class,
          WeatherCityViewModel_HiltModules.BindsModule.class,
          WeatherDataPresenter_HiltModules.BindsModule.class,
          WeatherPagerViewModel2_HiltModules.BindsModule.class,
          WeatherSeaViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of both ActivityC and ViewModelC through the first two modules
   * in its list, so both children share the bindings made at this level. The view model KeyModules
   * sit here, one level above their BindsModules.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EditNotificationsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          ObservationsViewModel_HiltModules.KeyModule.class,
          WarningsViewModel_HiltModules.KeyModule.class,
          WeatherCityViewModel_HiltModules.KeyModule.class,
          WeatherDataPresenter_HiltModules.KeyModule.class,
          WeatherPagerViewModel2_HiltModules.KeyModule.class,
          WeatherSeaViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed directly under SingletonC with no modules, so FirebaseTokenService sees only
   * singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FirebaseTokenService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AdapterModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CoroutinesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InteractorModule.class,
          ManagerModule.class,
          RepositoryModule.class,
          RestModule.class,
          StorageModule.class,
          WidgetWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector, WorkerEntryPoint {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Installed only in FragmentC, so ViewWithFragmentComponentBuilder has no binding outside
     * FragmentC's subtree.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, which keeps ViewModelC out of the activity's
   * subtree.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed in SingletonC, where it backs ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed in SingletonC, where it backs ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
