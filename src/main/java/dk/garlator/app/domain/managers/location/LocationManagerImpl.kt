/*
 * Supplies device locations from the fused location provider through a replaying Rx subject, a
 * state flow and one-shot suspending calls. requestLocation starts continuous updates, which
 * arrive in locationCallback and reach both the flow and, through updateLocationIfMoreRecent, the
 * subject. getLocationObservable seeds the same subject from the cached location, so both paths
 * share its newest-fix rule. The suspending calls skip that shared state and answer one request
 * each.
 */
package dk.garlator.app.domain.managers.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class LocationManagerImpl(val context: Context) : LocationManager {

    /**
     * Created on first access rather than when the class is built.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Holds the newest accepted result; its value is the baseline for the timestamp check and is
     * replayed to each new subscriber.
     */
    private val locationObserver: BehaviorSubject<LocationManagerResult> = BehaviorSubject.create()

    override val myLocationFlow = MutableStateFlow<Location?>(null)


    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Only the first location of each batch is used; an empty batch yields null.
            val location=result.locations.firstOrNull()
            val locationAgeMillis = (location?.elapsedRealtimeNanos ?: 0L)
                .toDuration(DurationUnit.NANOSECONDS).inWholeMilliseconds
            updateLocationIfMoreRecent(location)
            // Emitting to a state flow never fails, and null reaches the flow here while the
            // subject path drops it.
            myLocationFlow.tryEmit(location)
            updateLocationIfMoreRecent(location)
        }
    }

    /**
     * Asks for a fix every 10 s, accepts one as often as once a second, at high accuracy, and
     * holds back early fixes until one is accurate.
     */
    private var locationRequest: LocationRequest = LocationRequest.Builder(10000)
        .setMinUpdateIntervalMillis(1000)
        .setWaitForAccurateLocation(true)
        .setPriority(Priority.PRIORITY_HIGH_ACCURACY).build()


  private  fun startLocationUpdates() {
        // Callbacks run on the main looper, so the subject and flow are fed on the main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

      private  fun stopLocationUpdates() {
        Timber.w("stopLocationUpdates")
        Handler(Looper.getMainLooper()).post {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Starts a one-shot read of the cached location and returns the shared subject at once, before
     * that read finishes.
     */
    override fun getLocationObservable(): Observable<LocationManagerResult> {
        try {

            Timber.i("Location Requested")
           fusedLocationClient.lastLocation.addOnSuccessListener { location ->
               Timber.i("LOCATION ACQUIRED $location")
                updateLocationIfMoreRecent(location)
            }.addOnFailureListener {
               // onError ends the subject for good: later onNext calls, continuous updates
               // included, are ignored, and new subscribers get only the error.
               locationObserver.onError(it)
            }
        } catch (e: SecurityException) {
            locationObserver.onError(e)
        }
        return locationObserver
    }

       /**
        * Drops null, accepts any fix when none is held, otherwise keeps the incoming fix only if
        * its elapsedRealtimeNanos is strictly larger; with 5_000_000_000 held, 4_000_000_000 or
        * 5_000_000_000 is discarded.
        */
       private  fun updateLocationIfMoreRecent(location: Location?) = runBlocking {
        if (location == null) return@runBlocking
        val currentLocation = locationObserver.value?.location
        if (currentLocation == null) {
            Timber.w("Current location is null")
            locationObserver.onNext(LocationManagerResult(location))
            return@runBlocking
        }
        val currentLocationNano = currentLocation.elapsedRealtimeNanos
        val locationNano = location.elapsedRealtimeNanos
        if (locationNano > currentLocationNano) {
            locationObserver.onNext(LocationManagerResult(location))
        }
    }


    /**
     * Resumes with the cached location, which can be null inside the result when nothing is
     * cached; a failed task resumes with its exception.
     */
    override suspend fun getLastLocation(): LocationManagerResult {
        return suspendCancellableCoroutine { continuation ->
            try {
                fusedLocationClient.lastLocation
                    .addOnCompleteListener { l ->
                        if (continuation.isCompleted) return@addOnCompleteListener
                        if (l.isSuccessful) continuation.resume(LocationManagerResult(l.result))
                        else continuation.resumeWithException(l.exception ?: IllegalStateException("Last location unavailable"))
                    }
            } catch (e: SecurityException) {
                // A missing permission throws here synchronously and reaches the caller as the
                // thrown exception.
                continuation.resumeWithException(e)
            }
        }
    }


    /**
     * Registers a fresh callback with the same settings as locationRequest, resumes with the
     * newest fix of the first batch and then unregisters, so it waits as long as the provider
     * needs for an accurate fix.
     */
    override suspend fun getSlowPreciseLocation(): LocationManagerResult {
        return suspendCancellableCoroutine { continuation ->
            try {
                val locationRequest = LocationRequest.Builder(10000)
                    .setMinUpdateIntervalMillis(1000)
                    .setWaitForAccurateLocation(true)
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                   .build()

                fusedLocationClient.requestLocationUpdates(locationRequest,
                      object : LocationCallback() {
                          override fun onLocationResult(result: LocationResult) {
                              super.onLocationResult(result)
                              Timber.i("SUCCESS $result")
                              fusedLocationClient.removeLocationUpdates(this)
                              if (!continuation.isCompleted) continuation.resume(LocationManagerResult(result.lastLocation))
                          }},
                    Looper.getMainLooper())

            } catch (e: SecurityException) {
                continuation.resumeWithException(e)
            }
        }
    }


    /**
     * Checks whether location is switched on system-wide, apart from app permission.
     */
    override fun hasLocationEnabled(): Boolean {
        val locationManager: android.location.LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Either coarse or fine access is enough to return true.
     */
    override fun hasLocationPermission(): Boolean = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED


    /**
     * Starts continuous updates only when permission is held; otherwise nothing happens, and any
     * thrown exception is logged and swallowed.
     */
    override fun requestLocation() {
        try {
            if (hasLocationPermission()) {
                startLocationUpdates()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}
