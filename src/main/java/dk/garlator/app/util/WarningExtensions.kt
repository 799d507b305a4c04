package dk.garlator.app.util

import dk.garlator.app.domain.models.CityWarningTime
import java.util.Date

/**
 * The warning in force in the hour of [time], or null when that hour has none. Entries come one
 * per hour; an entry whose icon is missing or "none" means no warning.
 */
fun List<CityWarningTime>.getWarningForHour(time: Date): CityWarningTime? {
    return firstOrNull { warning ->
        warning.isWarning() && warning.localTimeIso?.areEqualHour(time) == true
    }
}

/**
 * The first warning on the day of [date], or null when that day has none.
 */
fun List<CityWarningTime>.getWarningForDay(date: Date): CityWarningTime? {
    return firstOrNull { warning ->
        warning.isWarning() && warning.localTimeIso?.areEqualDay(date) == true
    }
}

private fun CityWarningTime.isWarning(): Boolean = !icon.isNullOrBlank() && icon != "none"
