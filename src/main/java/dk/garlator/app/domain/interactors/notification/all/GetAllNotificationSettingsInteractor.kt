/*
 * Contract for loading every stored notification setting without blocking; execute starts the load
 * and the listener receives the list.
 */
package dk.garlator.app.domain.interactors.notification.all

import dk.garlator.app.domain.models.NotificationSettings

interface GetAllNotificationSettingsInteractor {
    fun execute()

    var listener: GetAllNotificationSettingsListener?

    interface GetAllNotificationSettingsListener {
        fun onGetAllNotificationSettings(notificationSettings: List<NotificationSettings>)
    }
}
