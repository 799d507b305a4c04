/*
 * Reports whether the device offers a pressure sensor by asking the system SensorManager for its
 * list of pressure sensors.
 */
package dk.garlator.app.domain.interactors.pressure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import javax.inject.Inject

class CheckIfDeviceHasSensorInteractor @Inject constructor(private val context: Context) {

    private val sensorManager: SensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Resolved once on first use, and null when the list is empty.
     */
    private val sensor: Sensor? by lazy {
        sensorManager.getSensorList(Sensor.TYPE_PRESSURE).firstOrNull()
    }

    fun hasSensor(): Boolean {
        return sensor != null
    }

}
