/*
 * Subscribes to the location manager's stream, saves each fix's latitude and longitude to
 * preferences as strings, then forwards each result or error to the listener.
 */
package dk.garlator.app.domain.interactors.location

import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.managers.location.LocationManager

import timber.log.Timber

class GetLocationInteractorImpl(
    private val locationManager: LocationManager,
    private val prefManager: PrefManager
) : GetLocationInteractor {

    /**
     * The listener is read at each emission, so if it is still null then, the callback is skipped.
     */
    override var listener: GetLocationInteractor.GetLocationListener? = null

    override fun execute() {
        Timber.d("execute")
        try {
            locationManager.getLocationObservable()
                .subscribe({
                    // Coordinates are saved before the listener is told. An emission with no
                    // location skips saving but still reaches onGetLocationSuccess.
                    it?.location?.let { location ->
                        prefManager.setString("locationLat", location.latitude.toString())
                        prefManager.setString("locationLng", location.longitude.toString())
                    }
                    listener?.onGetLocationSuccess(it)
                    },{
                    listener?.onGetLocationError(it)
                })
        } catch (e: Exception) {
            // Errors emitted by the stream go to the error callback; this catch only sees
            // exceptions thrown while getting or subscribing to the observable.
            Timber.e("$e was catched in GetLocationInteractorImpl")
        }

    }

}
