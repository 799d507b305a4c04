/*
 * Converts a pressure reading into the flat tracking record, with one field per value.
 */
package dk.garlator.app.domain.models

/**
 * Accelerometer values are spread into separate x, y and z fields with their deviations; altitude,
 * lat and lng are narrowed from Double to Float, keeping about seven significant digits, and
 * timestamp becomes observation_time unchanged.
 */
fun CrowdSourcedPressureData.convertToTrackingData(): CrowdSourcedPressureTrackingData =
    CrowdSourcedPressureTrackingData(
        acceleration_x = accelerometer.x.toFloat(),
        acceleration_x_deviation = accelerometer.xDeviation.toFloat(),
        acceleration_y = accelerometer.y.toFloat(),
        acceleration_y_deviation = accelerometer.yDeviation.toFloat(),
        acceleration_z = accelerometer.z.toFloat(),
        acceleration_z_deviation = accelerometer.zDeviation.toFloat(),
        horizontal_accuracy = accuracy,
        observation_time = timestamp,
        position_altitude = altitude.toFloat(),
        position_lat = lat.toFloat(),
        position_lng = lng.toFloat(),
        pressure = pressure,
        pressure_deviation = pressureDeviation,
        speed = speed,
        vertical_accuracy = verticalAccuracy
    )
