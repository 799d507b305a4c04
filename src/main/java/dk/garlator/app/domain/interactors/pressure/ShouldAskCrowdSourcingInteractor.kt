/*
 * Decides whether to show the crowdsourcing prompt: only when the device reports the sensor and
 * the CROWDSOURCING_HAS_RUN flag, read as false when absent, is not set.
 */
package dk.garlator.app.domain.interactors.pressure

import dk.garlator.app.domain.managers.PrefManager
import javax.inject.Inject

class ShouldAskCrowdSourcingInteractor @Inject constructor(
    private val prefManager: PrefManager,
    private val checkIfDeviceHasSensorInteractor: CheckIfDeviceHasSensorInteractor
){

    fun shouldPrompt(): Boolean {
        val deviceHasSensor = checkIfDeviceHasSensorInteractor.hasSensor()
        val crowdsourcingHasRun = prefManager.getBoolean("CROWDSOURCING_HAS_RUN", false)
        return (crowdsourcingHasRun == false && deviceHasSensor)
    }
}
