/*
 * Accumulates pressure samples in one Singleton buffer until a caller drains them.
 */
package dk.garlator.app.domain.repositories.pressure

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PressureRepository @Inject constructor() {

    private val pressureMeasurements = mutableListOf<Float>()

    fun addPressureMeasurement(pressure: Float) {
        pressureMeasurements.add(pressure)
    }

    /**
     * Returns every sample added since the last drain, or an empty list if none were, and resets
     * the buffer.
     */
    fun getAndClearPressureMeasurements(): List<Float> {
        val pressureMeasurementsCopy = pressureMeasurements.toList()
        Timber.e("PRESSURE -> clearing ${pressureMeasurements.size}")
        pressureMeasurements.clear()

        return pressureMeasurementsCopy
    }

}
