/*
 * Builds the navigation action that carries a City from the search screen to the search-result
 * screen. Callers get a NavDirections from the companion factory, and the navigation component
 * reads its actionId and the arguments Bundle, which is rebuilt on every read with the city under
 * the "city" key.
 */
package dk.garlator.app.presentation.ui.weather.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dk.garlator.app.R
import dk.garlator.app.domain.models.City
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  private data class ShowSearchResultFragment(
    val city: City
  ) : NavDirections {
    override val actionId: Int = R.id.show_searchResultFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a City implementing both is stored as
      // Parcelable; one implementing neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(City::class.java)) {
        result.putParcelable("city", this.city as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(City::class.java)) {
        result.putSerializable("city", this.city as Serializable)
      } else {
        throw UnsupportedOperationException(City::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun showSearchResultFragment(city: City): NavDirections = ShowSearchResultFragment(city)
  }
}
