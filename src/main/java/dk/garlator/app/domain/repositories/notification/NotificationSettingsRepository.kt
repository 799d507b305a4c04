package dk.garlator.app.domain.repositories.notification

import dk.garlator.app.domain.models.NotificationSettings

/**
 * Operations regarding notification settings
 */
interface NotificationSettingsRepository {

    /**
     * Get all NotificationSettings available
     *
     */
    fun all(): List<NotificationSettings>

    /**
     * Get a specific NotificationSettings
     *
     * @return NotificationSettings, if it was found, null otherwise
     */
    fun get(id: String): NotificationSettings?

    /**
     * Set (Insert/Update/Overwrite) a specific NotificationSettings
     */
    fun set(notificationSettings: NotificationSettings)

    /**
     * Remove a specific NotificationSettings
     */
    fun remove(id: String)

}
