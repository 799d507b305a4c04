/*
 * Loads the observation dataset for an id. The observation type decides which repository call is
 * made, and the outcome is returned as a Result from suspendRunCatching.
 */
package dk.garlator.app.domain.interactors.observations

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.repositories.observations.ObservationsRepository
import javax.inject.Inject

class LoadObservationsUsecase @Inject constructor(
    private val observationsRepository: ObservationsRepository
) {
    suspend operator fun invoke(id: String, type: Observation.Type): Result<ObservationDataset?> =
        suspendRunCatching {
            // The when is used as an expression over the enum, so it must cover every Type value.
            // Adding a Type means adding a branch here.
            when (type) {
                Observation.Type.TEMPERATURE -> observationsRepository.loadTempObservations(id)
                Observation.Type.PRECIPITATION -> observationsRepository.loadPrecipitationObservations(
                    id
                )

                Observation.Type.HUMIDITY -> observationsRepository.loadHumidityObservations(id)
                Observation.Type.WIND -> observationsRepository.loadWindObservations(id)
                // No repository call exists for the separate wind speed, gust or direction types.
                // They succeed with a null dataset, which is why the Result holds a nullable
                // ObservationDataset.
                Observation.Type.WIND_SPEED,
                Observation.Type.WIND_GUST,
                Observation.Type.WIND_DIRECTION -> null
            }
        }
}
