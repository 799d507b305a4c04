/*
 * Streams accelerometer readings into AccelerometerRepository while enabled. measure(true)
 * registers this object with SensorManager as the listener for the first accelerometer found, and
 * measure(false) unregisters it. The system then calls onSensorChanged, which forwards the x, y
 * and z values. Being a singleton, the same listener instance is used for both registering and
 * unregistering.
 */
package dk.garlator.app.domain.interactors.pressure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import dk.garlator.app.domain.repositories.pressure.AccelerometerRepository
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ContinuousAccelerationTrackingInteractor @Inject constructor(
    private val context: Context,
    private val accelerometerRepository: AccelerometerRepository
): SensorEventListener {

    private val sensorManager: SensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Null on devices without an accelerometer, which turns measure into a no-op for both enabling
     * and disabling.
     */
    private val accelerometerSensor: Sensor? by lazy {
        sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).firstOrNull()
    }

    fun measure(enable: Boolean = true) {
        if(accelerometerSensor == null) return
        if(enable) {
            sensorManager.registerListener(
                this,
                accelerometerSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } else {
            sensorManager.unregisterListener(this, accelerometerSensor)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            try {
                // A failure while storing is logged via Timber instead of propagating out of the
                // system callback, so later readings still arrive.
                accelerometerRepository.addMeasurement(
                    event.values[0],
                    event.values[1],
                    event.values[2]
                )
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
