/*
 * Carries the one required NotificationSettings argument for the edit-notifications screen and
 * moves it into and out of a Bundle or a SavedStateHandle under the key "settings". The write
 * methods store the value as Parcelable or Serializable, whichever NotificationSettings
 * implements. The read methods in the companion first check that the key is present, then that its
 * value is non-null, and throw IllegalArgumentException in either failure. Every path throws
 * UnsupportedOperationException if NotificationSettings implements neither interface.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import dk.garlator.app.domain.models.NotificationSettings
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EditNotificationsFragmentArgs(
  val settings: NotificationSettings
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the instance, so every call takes the same
    // branch; Parcelable wins if NotificationSettings implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(NotificationSettings::class.java)) {
      result.putParcelable("settings", this.settings as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NotificationSettings::class.java)) {
      result.putSerializable("settings", this.settings as Serializable)
    } else {
      throw UnsupportedOperationException(NotificationSettings::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NotificationSettings::class.java)) {
      result.set("settings", this.settings as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NotificationSettings::class.java)) {
      result.set("settings", this.settings as Serializable)
    } else {
      throw UnsupportedOperationException(NotificationSettings::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditNotificationsFragmentArgs {
      // Points the bundle at this class's loader so that the stored settings object can be rebuilt
      // with the app's own classes when it is read.
      bundle.classLoader = EditNotificationsFragmentArgs::class.java.classLoader
      val __settings : NotificationSettings?
      if (bundle.containsKey("settings")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationSettings::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationSettings::class.java)) {
          // The cast throws ClassCastException if the key holds an object of another type.
          __settings = bundle.get("settings") as NotificationSettings?
        } else {
          throw UnsupportedOperationException(NotificationSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected apart from a missing key, so the
        // two cases give different messages.
        if (__settings == null) {
          throw IllegalArgumentException("Argument \"settings\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"settings\" is missing and does not have an android:defaultValue")
      }
      return EditNotificationsFragmentArgs(__settings)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditNotificationsFragmentArgs {
      val __settings : NotificationSettings?
      if (savedStateHandle.contains("settings")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationSettings::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationSettings::class.java)) {
          // This mirrors fromBundle, but it reads through the handle's typed get and needs no
          // class-loader step.
          __settings = savedStateHandle.get<NotificationSettings?>("settings")
        } else {
          throw UnsupportedOperationException(NotificationSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__settings == null) {
          throw IllegalArgumentException("Argument \"settings\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"settings\" is missing and does not have an android:defaultValue")
      }
      return EditNotificationsFragmentArgs(__settings)
    }
  }
}
