/*
 * Callback contract for region warnings: set a listener, then call execute with a region id, and
 * the outcome arrives through one of the two callbacks.
 */
package dk.garlator.app.domain.interactors.warnings

import dk.garlator.app.domain.models.CityWarnings

interface GetWarningsForCityInteractor {
    fun execute(regionId: String)
    var listener: GetWarningsForCityListener?

    interface GetWarningsForCityListener {
        fun onGetWarningsForCitySuccess(cityWarnings: CityWarnings)

        fun onGetWarningsForCityError(throwable: Throwable)
    }
}
