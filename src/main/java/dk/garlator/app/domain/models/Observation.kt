package dk.garlator.app.domain.models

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
        // The unit suffix is chosen by matching name against the type keys; unknown names get no
        // unit.
        val postfix = when (name) {
            Type.TEMPERATURE.key -> "°C"
            Type.WIND_SPEED.key, Type.WIND_GUST.key, Type.WIND.key -> " m/s"
            Type.WIND_DIRECTION.key -> "°"
            Type.PRECIPITATION.key -> " mm"
            Type.HUMIDITY.key -> "%"
            else -> ""
        }
        // Locale sets the separator and one decimal is forced: 12.34 shows as "12.3°C", or
        // "12,3°C" in a comma-decimal locale.
        val formatter = DecimalFormat.getInstance(Locale.getDefault())
        formatter.minimumFractionDigits = 1
        formatter.maximumFractionDigits = 1
        return "${formatter.format(value)}$postfix"
    }
}
