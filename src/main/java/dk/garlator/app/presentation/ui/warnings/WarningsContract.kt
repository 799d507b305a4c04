/*
 * Defines the warnings screen contract. The presenter loads all warnings, and the view is driven
 * by a State value, receives an overview or an error, and handles region and info clicks.
 */
package dk.garlator.app.presentation.ui.warnings

import dk.garlator.app.domain.models.Region
import dk.garlator.app.domain.models.WarningsOverview
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

interface WarningsContract {

    interface View : BaseView {
        fun setState(state: State)
        fun setWarningsOverview(warningsOverview: WarningsOverview)
        fun showError(throwable: Throwable)
        fun onRegionClicked(region: Region)

        fun onInfoClicked()
    }

    interface Presenter : BasePresenter<View> {
        fun getAllWarnings()
    }

    /**
     * setState uses these three values to switch the view between loading, showing data, and
     * showing an empty result.
     */
    enum class State {
        Loading,
        Data,
        Empty
    }
}
