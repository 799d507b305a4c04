/*
 * Defines the splash screen contract: the presenter fetches release news and can mark it read, and
 * the view either moves on, shows news, or shows an update dialog.
 */
package dk.garlator.app.presentation.ui.splash

import dk.garlator.app.domain.models.NewInVersion
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView
import dk.nodes.nstack.kotlin.models.Update

interface SplashContract {

    interface View : BaseView {

        fun skip()

        /**
         * The empty default body means a view only overrides this if it wants to react to errors.
         */
        fun showError() {}
        fun showNewInVersion(newInVersion: NewInVersion)
        fun showUpdateDialog(update: Update)
        fun showForceDialog(update: Update)

    }

    interface Presenter : BasePresenter<View> {

        fun getNewInVersion()
        fun markNewInVersionRead()

    }

}
