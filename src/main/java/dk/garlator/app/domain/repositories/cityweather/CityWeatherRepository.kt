package dk.garlator.app.domain.repositories.cityweather

import dk.garlator.app.domain.models.CityWeather

import io.reactivex.Completable

interface CityWeatherRepository {

    suspend fun get(id: String): CityWeather

    fun set(cityWeather: CityWeather)

    /**
     * Completes once all cached city weather is destroyed.
     */
    fun clear(): Completable
}
