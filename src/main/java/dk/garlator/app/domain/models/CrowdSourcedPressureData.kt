/*
 * One pressure reading with its accelerometer sample, motion, accuracy, position, time and device
 * details; convertToTrackingData turns it into the tracking form.
 */
package dk.garlator.app.domain.models

data class CrowdSourcedPressureData(
    val pressure: Float,
    val pressureDeviation: Float,
    val accelerometer: AccelerometerMeasurement,
    val speed: Float,
    val accuracy: Float,
    val verticalAccuracy: Float,
    val lat: Double,
    val lng: Double,
    val altitude: Double,
    val timestamp: Long,
    val phoneModel: String,
    val osVersion: String
)
