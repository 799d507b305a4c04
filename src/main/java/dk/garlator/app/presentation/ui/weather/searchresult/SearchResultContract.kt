/*
 * Declares the calls between the search result screen and its presenter. The view takes weather,
 * warnings, forecast, errors and loading state, and the presenter takes weather requests and
 * favorite changes.
 */
package dk.garlator.app.presentation.ui.weather.searchresult

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

/**
 * Links the search result screen (one city's or sea area's forecast) with its presenter.
 */
interface SearchResultContract {
    interface View : BaseView {
        /**
         * Nullable because SearchResultFragment returns null when its arguments hold no city.
         */
        fun getCity(): City?
        fun setCityWeather(cityWeather: CityWeather)
        fun setSeaWeather(seaWeather: SeaWeather)
        fun setCityWarnings(cityWarnings: CityWarnings)
        fun setRegionForecast(regionForecast: CityForecast)
        fun showError(throwable: Throwable)
        fun setLoading(isLoading: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun getWeather()
        fun onFavoriteAdded(favorite: CityFavorite)
        /**
         * Removal takes just the city id, while onFavoriteAdded gets a full CityFavorite.
         */
        fun onFavoriteRemoved(cityId: String)
    }
}
