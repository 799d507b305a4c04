/*
 * Callback contract for sea weather lookups: set listener, then call execute with an id; outcomes
 * arrive through the success or error method.
 */
package dk.garlator.app.domain.interactors.weather

import dk.garlator.app.domain.models.SeaWeather

interface GetSeaWeatherInteractor {

    var listener: GetSeaWeatherListener?

    fun execute(id: String, cacheOnly: Boolean = false)

    interface GetSeaWeatherListener {

        fun onGetSeaWeatherSuccess(seaWeather: SeaWeather)

        fun onGetSeaWeatherError(throwable: Throwable)
    }
}
