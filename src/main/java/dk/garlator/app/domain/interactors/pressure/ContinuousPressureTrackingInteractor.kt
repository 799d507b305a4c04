/*
 * Feeds barometric pressure readings into PressureRepository while enabled. measure toggles
 * registration of this singleton as the SensorManager listener for the first pressure sensor.
 * onSensorChanged passes the first value of each event to the repository.
 */
package dk.garlator.app.domain.interactors.pressure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import dk.garlator.app.domain.repositories.pressure.PressureRepository
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ContinuousPressureTrackingInteractor @Inject constructor(
    private val context: Context,
    private val pressureRepository: PressureRepository
) : SensorEventListener {

    private val sensorManager: SensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private val sensor: Sensor? by lazy {
        sensorManager.getSensorList(Sensor.TYPE_PRESSURE).firstOrNull()
    }


    fun measure(enable: Boolean = true) {
        // Without a pressure sensor, both enabling and disabling return at once.
        if(sensor == null) return
        if (enable) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            // Removes this listener from every sensor it is registered for, not just the pressure
            // sensor.
            sensorManager.unregisterListener(this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}


    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            try {
                // For pressure sensors the first value is atmospheric pressure in hPa, and errors
                // while storing it are logged rather than rethrown.
                val pressure = event.values[0]
                pressureRepository.addPressureMeasurement(pressure)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }
}
