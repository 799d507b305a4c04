/*
 * Represents one reading of a named parameter at a point in time. toString picks a unit by
 * matching the name against the Type keys and formats the value to one decimal. windDirectionRes
 * maps a direction in degrees to one of eight compass drawables.
 */
package dk.garlator.app.domain.models

import dk.garlator.app.R
import java.text.DecimalFormat
import java.time.OffsetDateTime
import java.util.Locale

data class Observation(val name: String, val time: OffsetDateTime, val value: Float) {
    enum class Type(val key: String) {
        TEMPERATURE("temp_dry"),
        WIND_SPEED("wind_speed"),
        WIND_GUST("wind_max"),
        WIND_DIRECTION("wind_dir"),
        PRECIPITATION("precip_past1h"),
        HUMIDITY("humidity_past1h"),
        WIND("wind")
    }

    override fun toString(): String {
        // A name that matches no Type key gets no unit, so value 3.0 prints as just "3.0".
        val postfix = when (name) {
            Type.TEMPERATURE.key -> "°C"
            Type.WIND_SPEED.key, Type.WIND_GUST.key, Type.WIND.key -> " m/s"
            Type.WIND_DIRECTION.key -> "°"
            Type.PRECIPITATION.key -> " mm"
            Type.HUMIDITY.key -> "%"
            else -> ""
        }
        // Exactly one decimal in the device locale's style: 12.34 becomes "12.3", or "12,3" where
        // a comma is the decimal mark.
        val formatter = DecimalFormat.getInstance(Locale.getDefault())
        formatter.minimumFractionDigits = 1
        formatter.maximumFractionDigits = 1
        return "${formatter.format(value)}$postfix"
    }
}

val Observation.windDirectionRes: Int
    get() {
        // Each sector is 45° wide and centred on its direction. Ranges share their endpoints, so
        // 67.5 matches the first listed range (NE). Anything below 22.5 or above 337.5, including
        // 0, 360 and negative values, falls through to north.
        return when {
            value in 22.5f..67.5f -> R.drawable.wind_ne
            value in 67.5f..112.5f -> R.drawable.wind_e
            value in 112.5f..157.5f -> R.drawable.wind_se
            value in 157.5f..202.5f -> R.drawable.wind_s
            value in 202.5f..247.5f -> R.drawable.wind_sw
            value in 247.5f..292.5f -> R.drawable.wind_w
            value in 292.5f..337.5f -> R.drawable.wind_nw
            else -> R.drawable.wind_n
        }
    }
