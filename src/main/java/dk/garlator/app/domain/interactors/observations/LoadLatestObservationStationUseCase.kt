/*
 * Reads the last stored observation station from PrefManager and returns it as a Result. Callers
 * get either a station or a failure, never a successful null.
 */
package dk.garlator.app.domain.interactors.observations

import android.content.res.Resources
import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.ObservationStation
import javax.inject.Inject

class LoadLatestObservationStationUseCase @Inject constructor(
    val prefManager: PrefManager
) {

    /**
     * Returns the latest observation station stored in the preferences,
     * failing with [Resources.NotFoundException] if none is stored.
     */
    suspend operator fun invoke(): Result<ObservationStation> =
        suspendRunCatching {
            val latestObservationStation = prefManager.getLatestObservationStation()
            // Throwing here is how a missing station becomes a failed Result, because
            // suspendRunCatching wraps the exception.
            if (latestObservationStation == null) {
                throw Resources.NotFoundException()
            } else {
                latestObservationStation
            }
        }
}
