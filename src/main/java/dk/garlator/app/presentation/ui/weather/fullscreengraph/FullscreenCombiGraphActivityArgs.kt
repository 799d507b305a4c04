/*
 * Holds the activity's arguments, a required WeatherHours and a title that defaults to "Titel",
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "title" and
 * "weatherHours". The writers choose Parcelable or Serializable storage by checking which
 * interface the WeatherHours class implements, and they throw UnsupportedOperationException if it
 * implements neither. The readers apply the same check and fall back to the default title when its
 * key is absent. They throw IllegalArgumentException when a key holds null or when weatherHours is
 * missing.
 */
package dk.garlator.app.presentation.ui.weather.fullscreengraph

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import dk.garlator.app.domain.models.WeatherHours
import java.io.Serializable

public data class FullscreenCombiGraphActivityArgs(
  public val weatherHours: WeatherHours,
  public val title: String = "Titel"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The check is made on the declared class, so every instance takes the same branch. Parcelable
    // is chosen when WeatherHours implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(WeatherHours::class.java)) {
      result.putParcelable("weatherHours", this.weatherHours as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WeatherHours::class.java)) {
      result.putSerializable("weatherHours", this.weatherHours as Serializable)
    } else {
      throw UnsupportedOperationException(WeatherHours::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    // Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes.
    if (Parcelable::class.java.isAssignableFrom(WeatherHours::class.java)) {
      result.set("weatherHours", this.weatherHours as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WeatherHours::class.java)) {
      result.set("weatherHours", this.weatherHours as Serializable)
    } else {
      throw UnsupportedOperationException(WeatherHours::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FullscreenCombiGraphActivityArgs {
      // Setting the class loader lets the bundle find this app's WeatherHours class when it
      // unparcels the stored value.
      bundle.setClassLoader(FullscreenCombiGraphActivityArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "Titel"
      }
      val __weatherHours : WeatherHours?
      if (bundle.containsKey("weatherHours")) {
        if (Parcelable::class.java.isAssignableFrom(WeatherHours::class.java) ||
            Serializable::class.java.isAssignableFrom(WeatherHours::class.java)) {
          // A stored value of any other type fails this cast with a ClassCastException.
          __weatherHours = bundle.get("weatherHours") as WeatherHours?
        } else {
          throw UnsupportedOperationException(WeatherHours::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__weatherHours == null) {
          throw IllegalArgumentException("Argument \"weatherHours\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike title, weatherHours has no default, so a bundle without it cannot produce
        // arguments.
        throw IllegalArgumentException("Required argument \"weatherHours\" is missing and does not have an android:defaultValue")
      }
      return FullscreenCombiGraphActivityArgs(__weatherHours, __title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FullscreenCombiGraphActivityArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Same rule as fromBundle: a missing key means the default, and a stored null is an error.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "Titel"
      }
      val __weatherHours : WeatherHours?
      if (savedStateHandle.contains("weatherHours")) {
        if (Parcelable::class.java.isAssignableFrom(WeatherHours::class.java) ||
            Serializable::class.java.isAssignableFrom(WeatherHours::class.java)) {
          __weatherHours = savedStateHandle["weatherHours"]
        } else {
          throw UnsupportedOperationException(WeatherHours::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__weatherHours == null) {
          throw IllegalArgumentException("Argument \"weatherHours\" is marked as non-null but was passed a null value")
        }
      } else {
        // As in fromBundle, weatherHours is the one argument that must be present.
        throw IllegalArgumentException("Required argument \"weatherHours\" is missing and does not have an android:defaultValue")
      }
      // Values are passed by position in constructor order, with weatherHours first and title
      // second.
      return FullscreenCombiGraphActivityArgs(__weatherHours, __title)
    }
  }
}
