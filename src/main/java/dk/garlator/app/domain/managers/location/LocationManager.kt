/*
 * Contract for getting device locations as a state flow, an Rx observable or one-shot suspending
 * calls, plus permission and enabled checks.
 */
package dk.garlator.app.domain.managers.location

import android.location.Location
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow

interface LocationManager {

    /**
     * Typed as mutable, so holders of the interface can also set its value.
     */
    val myLocationFlow: MutableStateFlow<Location?>

    fun getLocationObservable(): Observable<LocationManagerResult>
    fun requestLocation()
    fun hasLocationEnabled(): Boolean
    suspend fun getSlowPreciseLocation(): LocationManagerResult
    suspend fun getLastLocation(): LocationManagerResult
    fun hasLocationPermission(): Boolean
}
