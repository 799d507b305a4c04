/*
 * Wraps the sea weather repository lookup in a suspending invoke operator returning a Result whose
 * value is typed nullable, so success may still carry no weather.
 */
package dk.garlator.app.domain.interactors.weather

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.repositories.sea.SeaWeatherRepository
import javax.inject.Inject

class GetSeaWeatherUsecase @Inject constructor(
    private val seaWeatherRepository: SeaWeatherRepository,
) {
    suspend operator fun invoke(id: String): Result<SeaWeather?> = suspendRunCatching {
        seaWeatherRepository.get(id)
    }
}
