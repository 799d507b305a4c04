/*
 * Coroutine counterpart of GetCityByLocationInteractorImpl. It looks up the city for a location,
 * then fetches that city's municipality, and builds a City using the same notification rule. The
 * two requests run one after the other, because the second one needs the first result's id. The
 * whole block runs inside suspendRunCatching.
 */
package dk.garlator.app.domain.interactors.location

import android.location.Location
import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository
import dk.garlator.app.network.rest.Api
import javax.inject.Inject

class GetCityByLocationUsecase @Inject constructor(
    private val api: Api,
    private val notificationsRepository: NotificationRegionsRepository,
    private val favoritesRepository: FavoritesRepository
) {
    suspend operator fun invoke(location: Location): Result<City?> = suspendRunCatching {
        val result = api.getCityByLocationResponse(location.latitude, location.longitude).body()
        // A missing body from either request makes the block yield null instead of a City.
        if (result != null) {
            val municipality = api.getCityMunicipalityResponse(result.id).body()
            municipality?.let {
                // The value is null unless the municipality is a notification region; in that case
                // it is the favorite's flag, or false.
                val hasNotifications = notificationsRepository.contains(it.municipality)
                val hasAlertNotifications = favoritesRepository.getCity(result.id)?.hasNotifications ?: false
                City(
                    id = result.id,
                    name = result.city,
                    country = result.country,
                    municipality = it.municipality,
                    hasNotifications = if (hasNotifications) hasAlertNotifications else null
                )
            }
        } else null
    }
}
