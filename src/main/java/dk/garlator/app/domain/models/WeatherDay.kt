/*
 * Groups one day's hourly entries with its aggregated data and formats temperature and
 * precipitation as strings.
 */
package dk.garlator.app.domain.models

import java.util.Date

data class WeatherDay(
    val date: Date = Date(),
    var weatherHours: MutableList<WeatherHour> = ArrayList(),
    var aggregatedData: AggregatedData?,
) {

    val minMaxTempString: String get() {
        return "${aggregatedData?.maxTemp}°/${aggregatedData?.minTemp}°"
    }

    /**
     * A total of 1 mm or more is rounded, so 2.6 gives "3 mm". Above zero but below 1 gives "<1
     * mm", and zero, a negative value or missing data gives null.
     */
    val precipString: String? get() {
        val precipSum: Double = aggregatedData?.precipSum ?: 0.0

        return if (precipSum >= 1) "${Math.round(precipSum)} mm"
        else if (precipSum > 0) "<1 mm"
        else null
    }

    override fun toString(): String {
        return "[WeatherTimeSlots = \n" +
                "\r " + date + "\n" +
                "\r]"
    }
}
