/*
 * Records the user's crowd-sourcing choice in PrefManager, and only an allowed answer also starts
 * pressure measurements through StartPressureMonitoringInteractor.
 */
package dk.garlator.app.domain.interactors.pressure

import dk.garlator.app.domain.managers.PrefManager
import javax.inject.Inject

class AllowCrowdSourcingInteractor @Inject constructor(
    private val prefManager: PrefManager,
    private val startPressureMonitoringInteractor: StartPressureMonitoringInteractor
) {

    fun allowed() {
        prefManager.setCrowdSourcingAllowed(allowed = true)
        startPressureMonitoringInteractor.startMeasurements()
    }

    /**
     * Denying only stores false, and nothing is started or stopped here.
     */
    fun denied() {
        prefManager.setCrowdSourcingAllowed(allowed = false)
    }
}
