/*
 * Pairs an empty view interface with a presenter that receives the user's answer as two separate
 * calls, one for each button.
 */
package dk.garlator.app.presentation.ui.crowdsourcing

import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

interface CrowdSourcingPermissionContract {

    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {
        fun gavePermission()
        fun deniedPermission()
    }
}
