/*
 * Declares how sea weather forecasts are fetched, stored under an identifier and cleared.
 */
package dk.garlator.app.domain.repositories.sea

import dk.garlator.app.domain.models.SeaWeather

/**
 * Operations regarding sea weather forecasts
 */
interface SeaWeatherRepository {

    suspend fun get(id: String): SeaWeather?

    fun set(id: String, forecast: SeaWeather)

    fun clear()

}
