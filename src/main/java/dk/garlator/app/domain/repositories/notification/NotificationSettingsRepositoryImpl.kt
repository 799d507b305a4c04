/*
 * Keeps per-region notification settings in a Paper book named after this class, keyed by each
 * settings object's name. all() derives its keys from the legacy city repository and filters them
 * through the notification regions repository, while get, set and remove act on the book directly.
 */
package dk.garlator.app.domain.repositories.notification

import dk.garlator.app.domain.models.NotificationSettings
import dk.garlator.app.domain.repositories.city.LegacyCityRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository

import io.paperdb.Paper

/**
 * A repository with NotificationSettings, one per notification region of the cities with notifications enabled
 *
 */
class NotificationSettingsRepositoryImpl(
    @Suppress("PropertyName") private val notificationsRegionsRepository: NotificationRegionsRepository,
    @Suppress("PropertyName") private val legacyCityRepository: LegacyCityRepository
) : NotificationSettingsRepository {

    private val database by lazy {
        Paper.book(javaClass.simpleName)
    }

    override fun all(): List<NotificationSettings> {
        val notifiedSettings = mutableListOf<NotificationSettings>()

        // Cities whose flag is false or null are dropped, and the set merges cities that share a
        // municipality, so two such cities yield one settings entry, in hash order.
        val allNotificationLegacyCities = legacyCityRepository.all().filter { it.hasNotifications == true }
        val allNotificationMunicipalities = allNotificationLegacyCities.mapNotNull { it.municipality }.toHashSet()

        allNotificationMunicipalities.forEach {

            if (notificationsRegionsRepository.contains(it)) {
                // A region with nothing stored gets a fresh NotificationSettings named after it,
                // which is not written back.
                val settings = database.read<NotificationSettings>(
                    it,
                    NotificationSettings(it)
                )
                if (settings != null) {
                    notifiedSettings.add(settings)
                }
            }

        }

        return notifiedSettings
    }

    override fun get(id: String): NotificationSettings? {
        return database.read(id, null)
    }

    override fun set(notificationSettings: NotificationSettings) {
        // The name is the storage key, so get and remove need that same name.
        database.write(notificationSettings.name, notificationSettings)
    }

    override fun remove(id: String) {
        database.delete(id)
    }

}
