/*
 * One navigation helper per settings action, each wrapping an action id in ActionOnlyNavDirections
 * with no arguments; the private constructor leaves the companion as the only entry.
 */
package dk.garlator.app.presentation.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dk.garlator.app.R

public class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun toNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_notificationsFragment)

    public fun toWeatherDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_weatherDataFragment)
  }
}
