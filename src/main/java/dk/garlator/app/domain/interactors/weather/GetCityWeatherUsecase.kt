/*
 * Reads a city's weather from the repository inside a suspend call, without calling the api. It
 * returns the outcome as a Result whose value is null when the repository returns null.
 */
package dk.garlator.app.domain.interactors.weather

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository

import javax.inject.Inject

class GetCityWeatherUsecase @Inject constructor(
    private val cityWeatherRepository: CityWeatherRepository
) {
    suspend fun invoke(id: String, cacheOnly: Boolean = false): Result<CityWeather?> {
        return suspendRunCatching { cityWeatherRepository.get(id) }
    }

}
