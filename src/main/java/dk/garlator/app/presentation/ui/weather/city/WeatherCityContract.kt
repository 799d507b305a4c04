/*
 * Contract between a single-city weather screen and its presenter. The view supplies its city and
 * position, both nullable. It receives weather, sea weather, forecast, warnings, loading state and
 * errors. The presenter offers weather and location requests.
 */
package dk.garlator.app.presentation.ui.weather.city

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.SeaWeather
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

interface WeatherCityContract {
    interface View : BaseView {
        fun getCity(): City?
        fun setCityWeather(cityWeather: CityWeather)
        fun setLoading(isLoading: Boolean)
        fun setSeaWeather(seaWeather: SeaWeather)
        fun setRegionForecast(regionForecast: CityForecast)
        fun setCityWarnings(cityWarnings: CityWarnings)
        fun showError(throwable: Throwable)
        fun setCityInBundle(city: City)
        /**
         * The view runs the location permission check itself.
         */
        fun checkLocationPermissions()
        fun getPosition(): Int?
    }

    interface Presenter : BasePresenter<View> {
        fun getWeather()
        fun getLocation()
    }
}
