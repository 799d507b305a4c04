/*
 * Forwards the permission screen's answer to AllowCrowdSourcingInteractor, mapping gavePermission
 * to allowed() and deniedPermission to denied(). It adds no state of its own and makes no calls
 * back to the view.
 */
package dk.garlator.app.presentation.ui.crowdsourcing

import dk.garlator.app.domain.interactors.pressure.AllowCrowdSourcingInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject

class CrowdSourcingPermissionPresenter @Inject constructor(
    private val allowCrowdSourcingInteractor: AllowCrowdSourcingInteractor
) : BasePresenterImpl<CrowdSourcingPermissionContract.View>(), CrowdSourcingPermissionContract.Presenter {

    override fun gavePermission() {
        allowCrowdSourcingInteractor.allowed()
    }

    override fun deniedPermission() {
        allowCrowdSourcingInteractor.denied()
    }

}
