/*
 * Defines the two sides of the notification settings screen: the presenter pushes the global
 * enabled and sound flags and a per-city settings list into the View, and the View reports toggles
 * and which city to customize.
 */
package dk.garlator.app.presentation.ui.settings.notifications

import dk.garlator.app.domain.models.NotificationSettings
import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BaseView

interface NotificationsContract {

    interface View : BaseView {
        fun setNotificationsEnable(isEnabled: Boolean)
        fun setSoundEnabled(isEnabled: Boolean)
        fun setNotificationSettings(notificationSettings: List<NotificationSettings>)
        fun onNotificationsEnabledChanged(isEnabled: Boolean)
        fun onSoundEnabledChanged(isEnabled: Boolean)
        fun onCustomizeNotificationsClicked(cityName: String)
        /**
         * The default body is empty, so a view that does not override it shows nothing when an
         * error is reported.
         */
        fun showError() {}
    }

    interface Presenter : BasePresenter<View> {
        fun getNotificationSettings()
        fun setPushNotifications()

        fun getNotificationsEnabled()
        fun getSoundEnabled()
        fun setNotificationsEnabled(isEnabled: Boolean)
        fun setSoundEnabled(isEnabled: Boolean)
    }
}
