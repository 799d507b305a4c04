/*
 * Looks up the city for a device location as a suspend call and converts the response body to a
 * City.
 */
package dk.garlator.app.domain.interactors.cities

import android.location.Location
import dk.garlator.app.core.extensions.suspendRunCatching
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.toCity
import dk.garlator.app.network.rest.Api
import javax.inject.Inject

class GetCityByLocationUsecase @Inject constructor(
    private val api: Api
) {
    suspend operator fun invoke(location: Location): Result<City?> {
        // A missing body gives a successful null result rather than a failure.
        return suspendRunCatching {
            api.getCityByLocationResponse(location.latitude, location.longitude).body()?.toCity()
        }
    }
}
