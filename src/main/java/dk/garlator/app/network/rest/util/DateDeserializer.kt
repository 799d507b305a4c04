/*
 * Turns JSON date strings into Date objects for Gson, choosing a parser from the trimmed string's
 * length. A fixed pattern handles minute-precision strings, and the epoch case reads the text as
 * milliseconds. A hand-written digit reader handles compact numeric dates, and the ISO form gets
 * its Z suffix rewritten into an offset first. Both the digit reader and the ISO parser log
 * failures and fall back to the current time instead of throwing.
 */
package dk.garlator.app.network.rest.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateDeserializer : JsonDeserializer<Date> {
    /**
     * The pattern is 16 characters long, which matches the length check that routes to it. It uses
     * the default locale and time zone, and this one instance is reused on every call.
     */
    private val simpleDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): Date {
        val mainDate = jsonElement.asString.trim()
        // The length decides the format: 25 is yyyy-MM-ddTHH:mm:ss+00:00, 16 is yyyy-MM-dd HH:mm,
        // 13 is epoch milliseconds, 8 is yyyyMMdd, and any other length is read as yyyyMMddHHmmss.
        return when (mainDate.length) {
            25 -> squareBracketFormat(mainDate)
            16 -> uvIndexDateStringToDate(mainDate)
            // Non-digit text throws NumberFormatException here, and nothing in this method catches
            // it.
            13 -> Date(mainDate.toLong())
            8 -> mainFrameDateStringToDate(mainDate, false)
            else -> mainFrameDateStringToDate(mainDate, true)
        }
    }

    private fun uvIndexDateStringToDate(date: String): Date {
        @Suppress("USELESS_ELVIS_RIGHT_IS_NULL")
        return simpleDateFormatter.parse(date) ?: throw NullPointerException("SimpleDateFormatter failed parse date correctly")
    }

    /**
     * Digits are read from fixed positions. A string that is too short or contains a non-digit is
     * logged, and the current time is returned.
     */
    private fun mainFrameDateStringToDate(mainFrameDate: String, withHourMinute: Boolean): Date {
        try {
            val year = mainFrameDate.subSequence(0, 4).toString().toInt()
            val month = mainFrameDate.subSequence(4, 6).toString().toInt()
            val day = mainFrameDate.subSequence(6, 8).toString().toInt()

            // The Calendar starts at now, so date-only input keeps the current time of day.
            // Calendar months are zero-based, hence month - 1.
            with(Calendar.getInstance(Locale.US)) {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month - 1)
                set(Calendar.DATE, day)
                if (withHourMinute) {
                    val hour = mainFrameDate.subSequence(8, 10).toString().toInt()
                    val minute = mainFrameDate.subSequence(10, 12).toString().toInt()
                    val seconds = mainFrameDate.subSequence(12, 14).toString().toInt()
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, seconds)
                    set(Calendar.MILLISECOND, 0)
                }
                return time
            }
        } catch (e: Exception) {
            Timber.e("Error: $mainFrameDate")
        }
        return Date()
    }

    private fun squareBracketFormat(mainDate: String): Date {
        var parsableMainDate: String = mainDate
        // Everything from the first Z or z onward is cut off and +00:00 is appended, so a UTC
        // suffix becomes an explicit offset before parsing.
        if (mainDate.contains("z", true)) {
            for (char in mainDate) {
                if (char.equals('z', true)) {
                    parsableMainDate = mainDate.substring(0, mainDate.indexOf(char))
                    break
                }
            }
            parsableMainDate = "$parsableMainDate+00:00"
        }

        try {
            // A null parse result, like a ParseException, falls back to the current time.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(parsableMainDate) ?: Date()
        } catch (e: ParseException) {
            Timber.w("No-Go dateformat: yyyy-MM-dd\'T\'HH:mm:ssZ can't parse \"$mainDate\", modified to \"$parsableMainDate\" ")
        }
        return Date()
    }
}
