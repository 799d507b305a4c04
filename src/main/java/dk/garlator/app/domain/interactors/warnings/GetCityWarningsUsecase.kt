/*
 * Looks up one region's warnings through the city-warnings repository, not the api. It returns the
 * outcome as a Result whose value may be null.
 */
package dk.garlator.app.domain.interactors.warnings

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.repositories.warnings.CityWarningsRepository

import javax.inject.Inject

class GetCityWarningsUsecase @Inject constructor(
    private val warningsRepository: CityWarningsRepository
) {

    suspend fun invoke(regionId: String): Result<CityWarnings?> =
        suspendRunCatching { warningsRepository.get(regionId) }
}
