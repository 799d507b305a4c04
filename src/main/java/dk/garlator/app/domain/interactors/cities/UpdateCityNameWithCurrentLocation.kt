/*
 * Refreshes the stored city from the device's last known location. It saves the coordinates, looks
 * up the city through the API and stores it under the city key. Nothing is stored when there is no
 * location, and a missing response body leaves the previously stored city in place.
 */
package dk.garlator.app.domain.interactors.cities

import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.models.toCity
import dk.garlator.app.network.rest.Api
import javax.inject.Inject
import timber.log.Timber

class UpdateCityNameWithCurrentLocation @Inject constructor(
    private val locationManager: LocationManager,
    private val prefManager: PrefManager,
    private val api: Api
) {
    suspend operator fun invoke() {
        Timber.i("Getting location")
        val location = locationManager.getLastLocation()
            .location
        Timber.i(location.toString())

        if (location == null) return

        prefManager.setString("locationLat", location.latitude.toString())
        prefManager.setString("locationLng", location.longitude.toString())
        val city = api.getCityByLocationResponse(location.latitude, location.longitude)
            .body()
            ?.toCity()
        if (city != null) {
            prefManager.setCity("KEY_CITY", city)
        }
    }
}
