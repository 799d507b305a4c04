/*
 * Persists the chosen observation station through PrefManager as the latest one, and reports the
 * outcome of the write as a Result produced by suspendRunCatching.
 */
package dk.garlator.app.domain.interactors.observations

import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.ObservationStation
import javax.inject.Inject

class SaveLatestObservationStationUseCase @Inject constructor(
    val prefManager: PrefManager
) {
    suspend operator fun invoke(station: ObservationStation): Result<Unit> = suspendRunCatching {
        prefManager.setLatestObservationStation(station)
    }
}
