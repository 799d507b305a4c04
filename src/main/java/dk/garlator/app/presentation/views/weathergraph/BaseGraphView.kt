/*
 * Holds the hourly weather list shared by the graph views and supplies two x-axis label formatters
 * that read it each time a label is formatted. Assigning weatherHours trims data that is not
 * detailed, stores it, then calls onWeatherHoursChanged so a subclass can rebuild its charts. Both
 * formatters treat the axis value as an index into the current list.
 */
package dk.garlator.app.presentation.views.weathergraph

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.mikephil.charting.formatter.ValueFormatter
import dk.garlator.app.domain.models.WeatherHour
import dk.garlator.app.util.isDetailedWeatherData
import dk.garlator.app.util.toCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class BaseGraphView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val simpleDateFormatter = SimpleDateFormat("HH:mm", Locale.US)
    private val simpleDateFormatterDay = SimpleDateFormat("EEE dd. MMM")

    /**
     * Labels index 0 and every index whose hour of day divides by 3. For example, 15:00 gives 15 %
     * 3 = 0 and prints "15:00", while 16:00 prints an empty string. An index outside weatherHours
     * throws inside the try blocks and yields an empty label.
     */
    val xAxisHourFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val double = try {
                value.toInt()
            } catch (e: Exception) {
                null
            }

            val twelveth = try {
                if (double != null) {
                    weatherHours[double].time.toCalendar().get(Calendar.HOUR_OF_DAY) % 3
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            return try {
                if (double != null && (double == 0 || twelveth == 0)) simpleDateFormatter
                    .format(weatherHours[double].time) else ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Prints the day text (weekday, day number and month) only at indices whose time falls at hour
     * 0. Any other index, or one past the end of the list, gets an empty string.
     */
    val xAxisDayFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val double = try {
                value.toInt()
            } catch (e: Exception) {
                null
            }

            val midnight = try {
                if (double != null) {
                    weatherHours[double].time.toCalendar().get(Calendar.HOUR_OF_DAY)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            return try {
                if (double != null && midnight == 0) simpleDateFormatterDay
                    .format(weatherHours[double].time) else ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    //region variables
    var weatherHours: MutableList<WeatherHour> = mutableListOf()
        set(value) {
            // Data that is not detailed is cut to its first 42 entries, while detailed data is
            // stored as given.
            field = when (value.isDetailedWeatherData()) {
                true -> value
                false -> value.take(42).toMutableList()
            }

            // Runs after the field is assigned, so the hook and both formatters see the new list.
            onWeatherHoursChanged()
        }
    //endregion

    //region methods
    open fun onWeatherHoursChanged() {}
    //endregion
}
