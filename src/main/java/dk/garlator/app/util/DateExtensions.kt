package dk.garlator.app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }

/**
 * Same calendar day (in the device's time zone).
 */
fun Date.areEqualDay(other: Date): Boolean {
    val calendar = toCalendar()
    val otherCalendar = other.toCalendar()
    return calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
        calendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR)
}

/**
 * Same clock hour of the same day, e.g. 10:05 and 10:55, but not 10:55 and 11:05.
 */
fun Date.areEqualHour(other: Date): Boolean {
    return areEqualDay(other) &&
        toCalendar().get(Calendar.HOUR_OF_DAY) == other.toCalendar().get(Calendar.HOUR_OF_DAY)
}

/**
 * Same ten-minute slot of the same hour (xx:00-xx:09, xx:10-xx:19, ...), e.g. 10:20 and 10:29,
 * but not 10:29 and 10:30.
 */
fun Date.areEqualTenMins(other: Date): Boolean {
    return areEqualHour(other) &&
        toCalendar().get(Calendar.MINUTE) / 10 == other.toCalendar().get(Calendar.MINUTE) / 10
}

/**
 * The start (00:00:00.000) of this date's day.
 */
fun Date.getSimplifiedDate(): Date {
    return toCalendar().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

/**
 * The time of an update as shown after "Last updated", e.g. "05 mar 14:30".
 */
fun Date.formatToUpdateString(): String {
    return SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(this)
}
