/*
 * These tests check the Date comparison extensions and the warning lookups on CityWarningTime
 * lists. They use times built by at() from a day, hour and minute of one fixed month, in the
 * default time zone.
 */
package dk.garlator.app.util

import dk.garlator.app.domain.models.CityWarningTime
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateAndWarningExtensionsTest {

    private fun at(day: Int, hour: Int, minute: Int): Date =
        Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, minute, 0) }.time

    @Test
    fun equalHourMeansTheSameClockHourOfTheSameDay() {
        assertTrue(at(5, 10, 5).areEqualHour(at(5, 10, 55)))
        assertFalse(at(5, 10, 55).areEqualHour(at(5, 11, 5)))
        assertFalse(at(5, 10, 5).areEqualHour(at(6, 10, 5)))
    }

    @Test
    fun equalTenMinsMeansTheSameTenMinuteSlot() {
        assertTrue(at(5, 10, 20).areEqualTenMins(at(5, 10, 29)))
        // 10:29 and 10:30 are only a minute apart, yet they fall in the slots 20–29 and 30–39, so
        // they do not match.
        assertFalse(at(5, 10, 29).areEqualTenMins(at(5, 10, 30)))
    }

    @Test
    fun theWarningOfAnHourOrDaySkipsHoursWithoutWarning() {
        val warnings = listOf(
            CityWarningTime(at(5, 10, 0), "none"),
            CityWarningTime(at(5, 11, 0), "warning_1.png"),
            CityWarningTime(at(5, 12, 0), "warning_2.png")
        )

        // 10:30 belongs to the 10 o'clock entry, whose icon "none" counts as no warning, so the
        // lookup gives null.
        assertNull(warnings.getWarningForHour(at(5, 10, 30)))
        assertEquals("warning_2.png", warnings.getWarningForHour(at(5, 12, 45))?.icon)
        // For the whole of day 5, the 11:00 icon is returned rather than the one at 12:00.
        assertEquals("warning_1.png", warnings.getWarningForDay(at(5, 0, 0))?.icon)
        // No entry falls on day 6.
        assertNull(warnings.getWarningForDay(at(6, 12, 0)))
    }
}
