/*
 * Callback contract for a regional forecast: set a listener, call execute with an id, and receive
 * a CityForecast or a Throwable.
 */
package dk.garlator.app.domain.interactors.weather

import dk.garlator.app.domain.models.CityForecast

interface GetRegionalForecastInteractor {
    fun execute(id: String)
    var listener: GetRegionalForecastListener?

    interface GetRegionalForecastListener {
        fun onGetRegionalForecastSuccess(regionForecast: CityForecast)
        fun onGetRegionalForecastError(throwable: Throwable)
    }
}
