/*
 * Drains the buffered pressure readings and accelerometer data and combines them with the current
 * best location into one CrowdSourcedPressureData record. The mean of the readings becomes the
 * pressure, and their root-mean-square deviation becomes pressureDeviation. The location is read
 * blocking from the location observable, and its exact coordinates are saved to preferences. Only
 * a randomly shifted copy of the coordinates goes into the record. When no pressure readings are
 * buffered, merge returns null before reading the accelerometer, so that data is left in place.
 */
package dk.garlator.app.domain.interactors.pressure

import android.os.Build
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.models.CrowdSourcedPressureData
import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository
import dk.garlator.app.domain.repositories.pressure.PressureRepository
import kotlin.math.*
import kotlin.random.Random
import timber.log.Timber
import javax.inject.Inject

class MergeMeasurementDataInteractor @Inject
constructor(
        private val pressureRepository: PressureRepository,
        private val locationManager: LocationManager,
        private val accelerometerRepository: AccelerometerRepository,
        private val prefManager: PrefManager
) {
    suspend fun merge(): CrowdSourcedPressureData? {

        // Reading clears the repository, so each reading is merged only once.
        val measurements = pressureRepository.getAndClearPressureMeasurements()
        if (measurements.isEmpty()) {
            Timber.d("MergeMeasurementDataInteractor -> 0 pressure measurements found, returning...")
            return null
        }

        val average = measurements.average()

        // Every reading counts, also one on the mean. For example, [1000.0, 1002.0] gives mean
        // 1001.0, deviations [-1, 1] and rms 1.0; equal readings give rms 0.
        val avgList = measurements.map {
            it - average
        }

        val squared = avgList.map {
            it * it
        }


        // The mean square divides by the count, not count minus one, so a single reading gives rms
        // 0.
        val rms = sqrt(squared.average())

        val accelerometerMeasurement = accelerometerRepository.getAndClearMeasurements()

        // blockingFirst holds the calling thread until the observable emits; a null location turns
        // speed, accuracy and altitude into 0.
        val bestLocation = locationManager.getLocationObservable().blockingFirst().location
        if (bestLocation != null) {
            // These are the unmasked coordinates; only the record below gets the shifted ones.
            prefManager.setString("locationLat", bestLocation.latitude.toString())
            prefManager.setString("locationLng", bestLocation.longitude.toString())
        }

        // Whole seconds since the Unix epoch, truncated by integer division.
        val timestamp = System.currentTimeMillis() / 1000
        val model = Build.MODEL
        val osVersion = Build.VERSION.RELEASE.toString()
        // verticalAccuracyMeters exists only from API 26 (O), so older devices and missing
        // locations report 0.
        val verticalAccuracyInMeters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bestLocation != null) {
            bestLocation.verticalAccuracyMeters
        } else {
            0f
        }

        // Without a location this masks (0.0, 0.0), so lat and lng land within 20 m of that point
        // rather than exactly on it.
        val maskedLocation: Pair<Double, Double> = maskLocation(
                bestLocation?.latitude ?: 0.0,
                bestLocation?.longitude ?: 0.0
        )

        return CrowdSourcedPressureData(
                pressure = average.toFloat(),
                pressureDeviation = rms.toFloat(),
                speed = bestLocation?.speed ?: 0f,
                accuracy = bestLocation?.accuracy ?: 0f,
                verticalAccuracy = verticalAccuracyInMeters,
                accelerometer = accelerometerMeasurement,
                lat = maskedLocation.first,
                lng = maskedLocation.second,
                altitude = bestLocation?.altitude ?: 0.0,
                timestamp = timestamp,
                phoneModel = model,
                osVersion = osVersion
        )
    }

    /**
     * mask the location by moving it a random distance (up to maxMeterToMove) in a random direction
     */
    private fun maskLocation(lat: Double, lng: Double, earthRadius: Double = 6371 * 10.0.pow(3), maxMeterToMove: Double = 20.0): Pair<Double, Double> {
        // Draws a distance in [0, maxMeterToMove) metres and a compass bearing in [0, 360)
        // degrees.
        val distance = Random.nextDouble(0.0, maxMeterToMove)
        val radius = Random.nextDouble(0.0, 360.0)
        val moveRadius = degreeToRadians(radius)

        // Converts metres to an angle at the Earth's centre, for example 20 / 6,371,000 ≈ 3.1e-6
        // radians.
        val distance2Radius = distance / earthRadius
        val lat1 = degreeToRadians(lat)
        val lng1 = degreeToRadians(lng)
        // Great-circle destination formula: with bearing 0 (north) cos is 1, lat2 becomes lat1
        // plus the angular distance, and the atan2 term for longitude is 0.
        val lat2 = asin(sin(lat1) * cos(distance2Radius) + cos(lat1) * sin(distance2Radius) * cos(moveRadius))
        val lng2 = lng1 + atan2(sin(moveRadius) * sin(distance2Radius) * cos(lat1), cos(distance2Radius) - sin(lat1) * sin(lat2))

        val movedLatitude = radiansToDegree(lat2)
        val movedLongitude = radiansToDegree(lng2)

        return Pair(movedLatitude, movedLongitude)
    }

    private fun degreeToRadians(degree: Double): Double {
        val radians = degree * PI / 180.0
        return radians
    }

    private fun radiansToDegree(radians: Double): Double {
        val degree = radians * 180.0 / PI
        return degree
    }
}
