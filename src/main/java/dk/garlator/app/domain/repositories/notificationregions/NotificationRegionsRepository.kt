package dk.garlator.app.domain.repositories.notificationregions

/**
 * Operations regarding notification regions
 */
interface NotificationRegionsRepository {

    /**
     * Get all notification regions
     *
     */
    fun all(): List<String>

    /**
     * Returns true if region is contained in this repo
     *
     */
    fun contains(searchTerm: String?): Boolean

}
