/*
 * Declares how the settings presenter pushes version news, errors and weather-collection
 * visibility to its view, and how the view reports news as read.
 */
package dk.garlator.app.presentation.ui.settings

import dk.garlator.app.domain.models.NewInVersion
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

interface SettingsContract {
    interface View : BaseView {
        fun showError() {}

        fun showNewInVersion(niv: NewInVersion)

        fun showWeatherCollection(show: Boolean)

    }

    interface Presenter : BasePresenter<View> {
        fun markNewInVersionRead()
    }
}
