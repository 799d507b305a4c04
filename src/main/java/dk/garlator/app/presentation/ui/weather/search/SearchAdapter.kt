package dk.garlator.app.presentation.ui.weather.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.databinding.RvItemCitySearchBinding
import dk.garlator.app.domain.models.City
import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton

/**
 * Adapter showing the city search results, or the favorite cities when there are no search results
 *
 */
class SearchAdapter : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    /**
     * Plain properties, so assigning a list does not refresh the view. The owner must notify the
     * adapter after changing either list.
     */
    var favoriteResults: MutableList<City> = ArrayList()
    var searchResults: MutableList<City> = ArrayList()

    var onCityClickedListener: ((city: City) -> Unit)? = null
    var onCityFavoritedListener: ((isFavorite: Boolean, city: City) -> Unit)? = null

    private fun getSelectedList(): List<City> {
        // Any empty search list, including a search with no hits, falls back to the favorites.
        return if (searchResults.size == 0) {
            favoriteResults
        } else {
            searchResults
        }
    }

    // create and return a view holder object
    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): SearchViewHolder {
        val itemBinding: RvItemCitySearchBinding =
            RvItemCitySearchBinding.inflate(LayoutInflater.from(container.context), container, false)

        return SearchViewHolder(itemBinding)
    }

    /**
     * Counts the same list that onBindViewHolder indexes, so positions always match the rows
     * shown.
     */
    override fun getItemCount(): Int {
        return getSelectedList().size
    }

    // responsible for display data at a specify position
    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(getSelectedList()[position])
    }

    // holds all the view for a city item
    // binding: inflate view for a city item
    inner class SearchViewHolder(private val binding: RvItemCitySearchBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind, so a recycled row reports the city it now shows.
         * The label uses the country when the municipality is blank or repeats the name, avoiding
         * "Odense, Odense".
         */
        fun bind(city: City) {

            // set city name and country, or municipality
            binding.rvItemSearchTvName?.text =
                if (city.name == city.municipality || city.municipality.isNullOrBlank()) {
                    "${city.name}, ${city.country}"
                } else {
                    "${city.name}, ${city.municipality}"
                }

            // set city favorite
            binding.rvItemSearchCbFavorite?.city = city
            // set listener for the favorite, and invoke the favorite listener when the city is favorited or unfavorited
            binding.rvItemSearchCbFavorite?.onFavoriteChangedListener = { isFavorite, favorite ->
                onCityFavoritedListener?.invoke(isFavorite, favorite)
            }

            // set listener for entire city row, and invoke the city click listener when the row is clicked
            binding.rvItemSearchContainerRoot?.setOnClickListener {
                onCityClickedListener?.invoke(city)
            }

            // for Danish cities and cities with notifications, check whether the city is at sea
            if (city.country.equals("DK") ||
                city.country.equals("Danmark") ||
                city.hasNotifications == true
            ) {
                city.isSea()
            }
        }
    }

}
