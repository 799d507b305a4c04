/*
 * Holds the notification settings being edited, starting from a default NotificationSettings().
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications

import dk.garlator.app.domain.models.NotificationSettings

data class EditNotificationState(
    val settings: NotificationSettings = NotificationSettings()
)
