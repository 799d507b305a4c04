/*
 * Defines editing for one city's notification settings: the View exposes the city name and holds
 * the editable settings object, which the presenter fills after loading and reads back to save.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications

import dk.garlator.app.domain.models.NotificationSettings
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

interface EditNotificationsContract {

    interface View : BaseView {
        val cityName: String?
        var notificationSettings: NotificationSettings?
        fun setLoading(isLoading: Boolean)
        fun showError(throwable: Throwable)
    }

    interface Presenter : BasePresenter<View> {
        fun getNotificationSettings()
        fun setNotificationSettings()
    }
}
