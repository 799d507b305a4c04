/*
 * Provides the notification regions parsed from the regions.json asset and matches names against
 * them with a primary-strength collator, so comparisons ignore case and accent differences.
 */
package dk.garlator.app.domain.repositories.notificationregions

import com.google.gson.Gson

import dk.garlator.app.domain.managers.AssetManager

import java.text.Collator

/**
 * A repository with all notification regions, including a local cache fetched from assets
 *
 */
class NotificationRegionsRepositoryImpl(
    @Suppress("PropertyName") private val assetManager: AssetManager
) : NotificationRegionsRepository {

    /**
     * Parsed on the first call to all() or contains(), not at construction.
     */
    private val notificationRegions by lazy { loadNotificationRegionsFromAssets() }
    private val collator = Collator.getInstance()

    init {
        collator.strength = Collator.PRIMARY
    }

    override fun all(): List<String> {
        return notificationRegions
    }

    /**
     * Linear scan over every region; a null term never matches.
     */
    override fun contains(searchTerm: String?): Boolean {
        if (searchTerm == null) {
            return false
        }

        for (region in notificationRegions) {
            if (collator.equals(region, searchTerm)) {
                return true
            }
        }

        return false
    }

    private fun loadNotificationRegionsFromAssets(): List<String> {
        val file = assetManager.getFile("regions.json")

        // A JSON null yields an empty list instead of null.
        return Gson()
            .fromJson(file, Array<String>::class.java)?.toList() ?: listOf()
    }

}
