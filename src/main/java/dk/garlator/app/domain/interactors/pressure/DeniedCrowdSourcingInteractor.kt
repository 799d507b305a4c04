/*
 * Records a declined crowdsourcing prompt by marking it as already run and storing crowdsourcing
 * as not allowed.
 */
package dk.garlator.app.domain.interactors.pressure

import dk.garlator.app.domain.managers.PrefManager

import javax.inject.Inject

class DeniedCrowdSourcingInteractor @Inject constructor(private val prefManager: PrefManager) {

    fun denied() {
        prefManager.setBoolean("CROWDSOURCING_HAS_RUN", true)
        prefManager.setBoolean("CROWDSOURCING_ALLOWED", false)

    }
}
