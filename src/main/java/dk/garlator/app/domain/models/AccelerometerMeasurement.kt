/*
 * Holds readings on three axes, each paired with its own deviation value.
 */
package dk.garlator.app.domain.models

data class AccelerometerMeasurement(
        val x: Double,
        val y: Double,
        val z: Double,
        val xDeviation: Double,
        val yDeviation: Double,
        val zDeviation: Double)
