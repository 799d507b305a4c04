/*
 * Builds navigation directions from the weather pager screen: a no-argument action to search and
 * an action opening a fullscreen graph with weather hours and a title. The private constructor
 * leaves the companion functions as the only entry points. The graph action builds a fresh Bundle
 * each time its arguments are read.
 */
package dk.garlator.app.presentation.ui.weather

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dk.garlator.app.R
import dk.garlator.app.domain.models.WeatherHours
import java.io.Serializable

class WeatherPagerFragmentDirections private constructor() {
    private data class OpenfullscreenGraph(
        val weatherHours: WeatherHours,
        val title: String = "Titel"
    ) : NavDirections {
        override val actionId: Int = R.id.openfullscreenGraph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                // Tests the declared class rather than the runtime object, so the branch is fixed
                // for WeatherHours, and Parcelable wins if both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(WeatherHours::class.java)) {
                    result.putParcelable("weatherHours", this.weatherHours as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WeatherHours::class.java)) {
                    result.putSerializable("weatherHours", this.weatherHours as Serializable)
                } else {
                    // Thrown when arguments is read, not when the directions object is created.
                    throw UnsupportedOperationException(WeatherHours::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun toSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_searchFragment)

        public fun openfullscreenGraph(weatherHours: WeatherHours, title: String = "Titel"):
                NavDirections = OpenfullscreenGraph(weatherHours, title)
    }
}
