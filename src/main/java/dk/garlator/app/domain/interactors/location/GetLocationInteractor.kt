/*
 * Contract for getting the device location on each execute call, reporting either a
 * LocationManagerResult or a Throwable through the listener.
 */
package dk.garlator.app.domain.interactors.location

import dk.garlator.app.domain.managers.location.LocationManagerResult

interface GetLocationInteractor {
    fun execute()

    var listener: GetLocationListener?

    interface GetLocationListener {
        fun onGetLocationError(throwable: Throwable)

        fun onGetLocationSuccess(location: LocationManagerResult)
    }
}
