package dk.garlator.app.domain.models

/**
 * Altitude, lat and lng are Double here and are narrowed to Float, which keeps about seven
 * significant digits.
 */
fun CrowdSourcedPressureData.convertToTrackingData(): CrowdSourcedPressureTrackingData =
    CrowdSourcedPressureTrackingData(
        accX = accelerometer.x.toFloat(),
        accXDeviation = accelerometer.xDeviation.toFloat(),
        accY = accelerometer.y.toFloat(),
        accYDeviation = accelerometer.yDeviation.toFloat(),
        accZ = accelerometer.z.toFloat(),
        accZDeviation = accelerometer.zDeviation.toFloat(),
        accuracy = accuracy,
        age = timestamp,
        altitude = altitude.toFloat(),
        lat = lat.toFloat(),
        lng = lng.toFloat(),
        pressure = pressure,
        pressureDeviation = pressureDeviation,
        speed = speed,
        verticalAccuracy = verticalAccuracy
    )
