/*
 * Contract for saving a NotificationSettings value asynchronously, reporting the outcome through
 * the listener's success or error callback instead of returning it.
 */
package dk.garlator.app.domain.interactors.notification.set

import dk.garlator.app.domain.models.NotificationSettings

interface SetNotificationSettingsInteractor {

    interface SetNotificationSettingsListener {
        fun onSetNotificationSettingsSuccess()

        fun onSetNotificationSettingsError(throwable: Throwable)
    }

    fun execute(notificationSettings: NotificationSettings)

    var listener: SetNotificationSettingsListener?
}
