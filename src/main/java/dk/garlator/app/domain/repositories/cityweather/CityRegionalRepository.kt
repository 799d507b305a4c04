package dk.garlator.app.domain.repositories.cityweather

import dk.garlator.app.domain.models.CityForecast

interface CityRegionalRepository {

    /**
     * Suspends because a stale cache is refreshed from the network.
     */
    suspend fun get(id: String): CityForecast

    fun set(id: String, regional: CityForecast)

    fun clear()
}
