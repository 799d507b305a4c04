/*
 * Buffers raw three-axis accelerometer samples and, when drained, reduces each axis to its mean
 * and root mean square deviation before emptying the buffers. As a Singleton it shares one buffer
 * across all injection points: addMeasurement appends a sample and getAndClearMeasurements closes
 * the window.
 */
package dk.garlator.app.domain.repositories.pressure

import dk.garlator.app.domain.models.AccelerometerMeasurement

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.sqrt

import timber.log.Timber

@Singleton
class AccelerometerRepository @Inject constructor() {

    private val xValues = mutableListOf<Float>()
    private val yValues = mutableListOf<Float>()
    private val zValues = mutableListOf<Float>()

    fun addMeasurement(x: Float, y: Float, z: Float) {
        xValues.add(x)
        yValues.add(y)
        zValues.add(z)
    }

    /**
     * Example for x samples 1 and 3: the mean is 2, the deviations are -1 and 1, the squares are 1
     * and 1, so xDeviation is sqrt(1) = 1.
     */
    fun getAndClearMeasurements(): AccelerometerMeasurement {
        // Copies fix the sample set, so the statistics and the returned means describe the same
        // window even though the live lists are cleared below.
        val xValuesCopy = xValues.toList()
        val yValuesCopy = yValues.toList()
        val zValuesCopy = zValues.toList()

        // Noise is the root mean square deviation from the average
        val xSteadyValues = xValuesCopy.map { it - xValuesCopy.average() }
        val xNoiseValues = xSteadyValues.map { it * it }
        // With no samples, average() of an empty list is NaN, so the means and deviations come
        // back as NaN instead of throwing.
        val xNoiseAverage = sqrt(xNoiseValues.average())

        val ySteadyValues = yValuesCopy.map { it - yValuesCopy.average() }
        val yNoiseValues = ySteadyValues.map { it * it }
        val yNoiseAverage = sqrt(yNoiseValues.average())

        val zSteadyValues = zValuesCopy.map { it - zValuesCopy.average() }
        val zNoiseValues = zSteadyValues.map { it * it }
        val zNoiseAverage = sqrt(zNoiseValues.average())

        // Clearing starts the next window, so each sample is reported once.
        xValues.clear()
        yValues.clear()
        zValues.clear()

        Timber.e("ACCELERATION -> clearing ${xValuesCopy.average()}, ${yValuesCopy.average()}, ${zValuesCopy.average()}")

        return AccelerometerMeasurement(
            x = xValuesCopy.average(),
            y = yValuesCopy.average(),
            z = zValuesCopy.average(),
            xDeviation = xNoiseAverage,
            yDeviation = yNoiseAverage,
            zDeviation = zNoiseAverage
        )
    }

}
