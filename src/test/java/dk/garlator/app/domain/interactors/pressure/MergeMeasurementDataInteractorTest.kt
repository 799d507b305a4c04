/*
 * Checks how MergeMeasurementDataInteractor turns buffered pressure and accelerometer readings
 * into one measurement. Each buffer is reduced to a mean and a deviation, the position is moved by
 * at most twenty metres from the device's fix, and merging drains the buffers. The repositories
 * are fed directly, and the location manager is an object that answers every request with one
 * fixed point.
 */
package dk.garlator.app.domain.interactors.pressure

import android.location.Location
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.managers.location.LocationManagerResult
import dk.garlator.app.domain.models.convertToTrackingData
import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository
import dk.garlator.app.domain.repositories.pressure.PressureRepository
import dk.garlator.app.storage.PrefManagerImpl
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MergeMeasurementDataInteractorTest {

    private val pressure = PressureRepository()
    private val accelerometer = AccelerometerRepository()
    private val prefManager = PrefManagerImpl(RuntimeEnvironment.getApplication())

    /** The device's position as the location manager hands it on. */
    private val position = Location("fused").apply { latitude = 55.6761; longitude = 12.5683 }

    /**
     * Every member returns the same position and reports permission and location as enabled, so
     * whichever route merge takes to the location yields this point.
     */
    private val merge = MergeMeasurementDataInteractor(pressure, object : LocationManager {
        override val myLocationFlow = MutableStateFlow<Location?>(position)
        override fun getLocationObservable() = Observable.just(LocationManagerResult(position))
        override fun requestLocation() {}
        override fun hasLocationEnabled() = true
        override suspend fun getSlowPreciseLocation() = LocationManagerResult(position)
        override suspend fun getLastLocation() = LocationManagerResult(position)
        override fun hasLocationPermission() = true
    }, accelerometer, prefManager)

    @Test
    fun mergesMeansAndDeviationsAndMasksThePositionWithinTwentyMetres() {
        pressure.addPressureMeasurement(1000f)
        pressure.addPressureMeasurement(1002f)
        accelerometer.addMeasurement(1f, 0f, 9f)
        accelerometer.addMeasurement(3f, 0f, 11f)

        // Pressure 1000 and 1002 give mean 1001 and deviation 1. The x readings 1 and 3 give 2 and
        // 1, y stays at 0 with deviation 0, and z readings 9 and 11 give 10.
        val data = runBlocking { merge.merge() }!!.convertToTrackingData()

        assertEquals(1001f, data.pressure)
        assertEquals(1f, data.pressure_deviation)
        assertEquals(2f, data.acceleration_x)
        assertEquals(1f, data.acceleration_x_deviation)
        assertEquals(0f, data.acceleration_y_deviation)
        assertEquals(10f, data.acceleration_z)
        val masked = FloatArray(1)
        Location.distanceBetween(position.latitude, position.longitude, data.position_lat.toDouble(), data.position_lng.toDouble(), masked)
        // The masked point is compared to the real one with the platform's distance, allowing half
        // a metre over twenty.
        assertTrue("moved ${masked[0]} m", masked[0] <= 20.5f)
        // The unmasked position is kept on the device only.
        assertEquals("55.6761", prefManager.getString("locationLat", null))
        // The buffers were drained: nothing new, no measurement.
        assertNull(runBlocking { merge.merge() })
    }

    @Test
    fun aReadingOnTheMeanCountsInTheDeviation() {
        listOf(1000f, 1001f, 1002f).forEach(pressure::addPressureMeasurement)

        // The mean is 1001, and the squared offsets 1, 0 and 1 divided by all three readings give
        // 2/3, whose root is 0.8165; leaving out the reading on the mean and dividing by two would
        // give 1.
        val data = runBlocking { merge.merge() }!!.convertToTrackingData()

        assertEquals(0.8165f, data.pressure_deviation, 0.0001f)
    }
}
