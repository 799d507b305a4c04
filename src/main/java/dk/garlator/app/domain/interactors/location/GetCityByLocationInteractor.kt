/*
 * Resolves a device location to a City and delivers it through a listener callback rather than a
 * return value.
 */
package dk.garlator.app.domain.interactors.location

import android.location.Location
import dk.garlator.app.domain.models.City

interface GetCityByLocationInteractor {
    fun execute(location: Location?)

    var listener: GetCityByLocationListener?

    interface GetCityByLocationListener {
        fun onGetCityByLocationSuccess(city: City)
    }
}
