/*
 * Holds one station's observations of a single type and turns them into labels by list index, a
 * one-decimal sum with unit, and chart entries. The text helpers return
 * Translation.measurements.noData for a missing index or an empty list. For a WindDataset,
 * valueToString fills a combined template from its speed and gust sets.
 */
package dk.garlator.app.domain.models

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import dk.garlator.app.domain.models.Observation.Type.*

import java.text.NumberFormat
import java.time.OffsetDateTime
import java.util.Locale

open class ObservationDataset(
    val station: ObservationStation,
    val type: Observation.Type,
    val values: List<Observation>
) {
    fun count(): Int = values.size

    operator fun get(index: Int): Observation = values[index]

    fun indexToTime(index: Int): OffsetDateTime? = values.getOrNull(index)?.time

    /**
     * Unlike indexToTime, this throws IndexOutOfBoundsException for an index outside the list.
     */
    fun valueToStringWithUnit(index: Int): String = values[index].toString()
}

fun ObservationDataset.valueToString(index: Int): String {
    val observation = values.getOrNull(index)
    return observation?.let {
        if(this is WindDataset) {
            // Wind combines the mean speed and the gust at the same time into one label
            val speed = speedSet.values.getOrNull(index)
            // The gust is matched by identical instant, not by index, so both lists need not line
            // up; if no gust matches, noData is printed in its place.
            val gust = gustSet.values.firstOrNull { it.time.isEqual(speed?.time) }
            // The [mean] and [gust] placeholders match regardless of case. With speed 5.0 and gust
            // 8.2, each is replaced by "5.0 m/s" and "8.2 m/s".
            Translation.measurements.windCombinedLabel.replace("[mean]", (speed ?: Translation.measurements.noData).toString(), ignoreCase = true).replace("[gust]", (gust ?: Translation.measurements.noData).toString(), ignoreCase = true)
        } else observation.toString()
    } ?: Translation.measurements.noData
}

fun ObservationDataset.sumToString(): String {
    return if(values.isEmpty()) Translation.measurements.noData
    else {
        // Adds up every value whatever the type, so precipitation readings 0.4 and 1.2 give "1.6
        // mm".
        val sum = values.sumByDouble { it.value.toDouble() }
        // This when must cover every Type, so adding a Type constant requires adding a branch
        // here.
        val display = when(type) {
            TEMPERATURE -> "°C"
            WIND_GUST, WIND_SPEED, WIND -> " m/s"
            WIND_DIRECTION -> "°"
            HUMIDITY -> "%"
            PRECIPITATION -> " mm"
        }
        NumberFormat.getInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 1
            maximumFractionDigits = 1
        }.format(sum) + display
    }
}

/**
 * The x value is the list position, not the time. indexToTime turns a chart x back into its
 * observation time.
 */
fun ObservationDataset.generateLine(): List<Entry> = values.mapIndexed { index, observation -> Entry(index.toFloat(), observation.value) }

fun ObservationDataset.generateBars(): List<BarEntry> = values.mapIndexed { index, observation -> BarEntry(index.toFloat(), observation.value) }
