/*
 * Copies every city from the legacy repository into the favorites repository, one putCity call per
 * city, leaving the position for the repository to choose.
 */
package dk.garlator.app.domain.repositories.favorites

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.city.LegacyCityRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository

import javax.inject.Inject

class CityMigrator @Inject constructor(
    private val legacyCityRepository: LegacyCityRepository,
    private val favoritesRepository: FavoritesRepository,
    private val notificationRegionsRepository: NotificationRegionsRepository
) {

    fun migrate() {
        legacyCityRepository.all().forEach {
            it.copy(
                hasNotifications = if (notificationRegionsRepository.contains(it.municipality)) {
                    it.hasNotifications ?: false
                } else {
                    null
                }
            ).let { migratedCity ->
                favoritesRepository.putCity(CityFavorite.from(migratedCity))
            }
        }
    }
}
