/*
 * Activity-scoped subcomponent, reached through AppComponent.presentation(), that does members
 * injection for thirteen screens: splash, main, crowdsourcing permission, settings, notifications,
 * edit notifications, weather data, warnings, the weather pager, city and sea, search and search
 * results. Each inject overload fills the @Inject members of the given class from this
 * subcomponent plus the app graph.
 */
package dk.garlator.app.injection.components

import dagger.Subcomponent

import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionActivity
import dk.garlator.app.presentation.ui.main.MainActivity
import dk.garlator.app.presentation.ui.settings.SettingsFragment
import dk.garlator.app.presentation.ui.settings.notifications.NotificationsFragment
import dk.garlator.app.presentation.ui.settings.notifications.editnotifications.EditNotificationsFragment
import dk.garlator.app.presentation.ui.settings.weatherdata.WeatherDataFragment
import dk.garlator.app.presentation.ui.splash.SplashActivity
import dk.garlator.app.presentation.ui.warnings.WarningsFragment
import dk.garlator.app.presentation.ui.weather.WeatherPagerFragment
import dk.garlator.app.presentation.ui.weather.city.WeatherCityFragment
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaFragment
import dk.garlator.app.presentation.ui.weather.search.SearchFragment
import dk.garlator.app.presentation.ui.weather.searchresult.SearchResultFragment
import dk.nodes.arch.domain.injection.scopes.ActivityScope

/**
 * ActivityScope bindings are created once per subcomponent instance, so screens injected from the
 * same instance share them and a new presentation() call yields fresh ones.
 */
@ActivityScope
@Subcomponent()
interface PresentationComponent {
  /**
   * Dagger picks the overload by the static type of target, so members declared only in a subclass
   * of a listed screen are not injected.
   */
  fun inject(target: CrowdSourcingPermissionActivity)
  fun inject(target: MainActivity)
  fun inject(target: SettingsFragment)
  fun inject(target: NotificationsFragment)
  fun inject(target: EditNotificationsFragment)
  fun inject(target: WeatherDataFragment)
  fun inject(target: SplashActivity)
  fun inject(target: WarningsFragment)
  fun inject(target: WeatherPagerFragment)
  fun inject(target: WeatherCityFragment)
  fun inject(target: WeatherSeaFragment)
  fun inject(target: SearchFragment)
  fun inject(target: SearchResultFragment)
}
