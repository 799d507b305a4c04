/*
 * Builds the navigation action from the notifications list to the edit screen. The companion
 * factory is the only way to create it, since the outer class has a private constructor. The
 * action bundles the chosen settings under the key "settings".
 */
package dk.garlator.app.presentation.ui.settings.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dk.garlator.app.R
import dk.garlator.app.domain.models.NotificationSettings
import java.io.Serializable

class NotificationsFragmentDirections private constructor() {
  private data class ToEditNotificationsFragment(
    public val settings: NotificationSettings
  ) : NavDirections {
    public override val actionId: Int = R.id.to_editNotificationsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks Parcelable before Serializable, so a type implementing both is stored as a
        // Parcelable; the bundle is rebuilt on each read of `arguments`.
        if (Parcelable::class.java.isAssignableFrom(NotificationSettings::class.java)) {
          result.putParcelable("settings", this.settings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationSettings::class.java)) {
          result.putSerializable("settings", this.settings as Serializable)
        } else {
          // Thrown when `arguments` is read, not when the action is created, so an unsupported
          // settings type only fails during navigation.
          throw UnsupportedOperationException(NotificationSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toEditNotificationsFragment(settings: NotificationSettings): NavDirections =
        ToEditNotificationsFragment(settings)
  }
}
