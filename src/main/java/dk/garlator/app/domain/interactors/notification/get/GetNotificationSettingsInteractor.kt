/*
 * Contract for loading one city's notification settings by name; execute starts the load and the
 * listener receives the settings.
 */
package dk.garlator.app.domain.interactors.notification.get

import dk.garlator.app.domain.models.NotificationSettings

interface GetNotificationSettingsInteractor {
    fun execute(cityName: String)

    var listener: GetNotificationSettingsListener?

    interface GetNotificationSettingsListener {
        fun onGetNotificationSettings(notificationSettings: NotificationSettings)
    }
}
