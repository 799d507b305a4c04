/*
 * Holds the notification settings screen's list of settings and its two toggles, both on by
 * default.
 */
package dk.garlator.app.presentation.ui.settings.notifications

import dk.garlator.app.domain.models.NotificationSettings

data class NotificationsState(
    val settings: List<NotificationSettings> = listOf(),
    val isNotificationsEnabled: Boolean = true,
    val isSoundEnabled: Boolean = true
)
