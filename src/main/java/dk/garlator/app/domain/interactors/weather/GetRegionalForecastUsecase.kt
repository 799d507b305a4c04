/*
 * Gives callers a Result<CityForecast> for a region id by running the repository lookup inside
 * suspendRunCatching.
 */
package dk.garlator.app.domain.interactors.weather

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.repositories.cityweather.CityRegionalRepository
import javax.inject.Inject

class GetRegionalForecastUsecase @Inject constructor(
    private val regionalRepository: CityRegionalRepository,
) {
    /**
     * As an operator, it lets callers write usecase(regionId).
     */
    suspend operator fun invoke(regionId: String): Result<CityForecast> = suspendRunCatching {
        regionalRepository.get(regionId)
    }
}
