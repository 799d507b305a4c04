/*
 * Holds one crowd-sourced sensor observation: a position with horizontal and vertical accuracy,
 * speed, pressure and three-axis acceleration, stamped with a Long observation time.
 */
package dk.garlator.app.domain.models

/**
 * Only app_id has a default, so every other reading must be supplied; pressure and each
 * acceleration axis carry a paired deviation value.
 */
data class CrowdSourcedPressureTrackingData (
    val acceleration_x: Float,
    val acceleration_x_deviation: Float,
    val acceleration_y: Float,
    val acceleration_y_deviation: Float,
    val acceleration_z: Float,
    val acceleration_z_deviation: Float,
    val app_id: String = "",
    val horizontal_accuracy: Float,
    val observation_time: Long,
    val position_altitude: Float,
    val position_lat: Float,
    val position_lng: Float,
    val pressure: Float,
    val pressure_deviation: Float,
    val speed: Float,
    val vertical_accuracy: Float,
)
