/*
 * Callback contract for a city's weather: set a listener, call execute with an id, and receive
 * either a CityWeather or a Throwable.
 */
package dk.garlator.app.domain.interactors.weather

import dk.garlator.app.domain.models.CityWeather

interface GetCityWeatherInteractor {
    fun execute(id: String, cacheOnly: Boolean = false)
    var listener: GetCityWeatherListener?

    interface GetCityWeatherListener {
        fun onGetCityWeatherSuccess(cityWeather: CityWeather)

        fun onGetCityWeatherError(throwable: Throwable)
    }
}
