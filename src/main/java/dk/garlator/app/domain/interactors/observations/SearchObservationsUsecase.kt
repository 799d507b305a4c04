/*
 * Finds observation stations through ObservationsRepository, either by text query or by position,
 * with each suspend call wrapped by suspendRunCatching into a Result.
 */
package dk.garlator.app.domain.interactors.observations

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.ObservationStation
import dk.garlator.app.domain.repositories.observations.ObservationsRepository
import javax.inject.Inject

class SearchObservationsUsecase @Inject constructor(
    private val observationsRepository: ObservationsRepository
) {
    suspend operator fun invoke(query: String): Result<List<ObservationStation>> =
        suspendRunCatching { observationsRepository.search(query) }


    /**
     * The coordinate overload yields one nearest station rather than a list.
     */
    suspend operator fun invoke(lat: Float, lon: Float): Result<ObservationStation> =
        suspendRunCatching { observationsRepository.nearestStation(lat, lon) }

}
