/*
 * Configures MPAndroidChart line and bar charts for hourly weather and builds their chart data
 * from lists of WeatherHour. The setup functions style the axes and pin the horizontal zoom. The
 * generate functions turn each hour into entries whose x value is the hour's position in the list.
 * When the first hour lacks the detailed percentile fields, they switch to a simpler fallback. The
 * calculateYRange functions read the data already loaded into a chart to choose the left-axis
 * bounds, so they only have an effect after the generated data has been set on the chart.
 */
package dk.garlator.app.util

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF

import dk.garlator.app.R
import dk.garlator.app.domain.models.WeatherHour
import dk.garlator.app.presentation.views.weathergraph.LineFillFormatter
import dk.garlator.app.presentation.views.weathergraph.LineFillRenderer

import java.text.DecimalFormat

import timber.log.Timber

/**
 * Styles a wind line chart. A null formatter hides the x labels and the x axis line; otherwise the
 * formatter labels the x axis and extra bottom offset makes room for the labels. The chart's
 * renderer is replaced with LineFillRenderer.
 */
fun LineChart.setupWindGraph(zoomFactor: Float, formatter: ValueFormatter?) {
    setDrawGridBackground(false)
    legend.isEnabled = false
    description.isEnabled = false
    axisRight.isEnabled = false
    axisLeft.setDrawGridLines(true)

    axisLeft.enableGridDashedLine(10f, 10f, 0f)
    axisLeft.setDrawAxisLine(true)
    axisLeft.axisLineWidth = 2f
    axisLeft.axisLineColor = Color.WHITE
    axisLeft.setDrawZeroLine(true)
    axisLeft.zeroLineWidth = 1f
    axisLeft.zeroLineColor = Color.WHITE
    axisLeft.minWidth = 30f
    axisLeft.maxWidth = 30f
    axisLeft.setDrawLabels(true)
    // Forcing exactly 5 labels gives LineChart.calculateYRange 4 intervals to divide the axis
    // range into.
    axisLeft.setLabelCount(5, true)
    axisLeft.textColor = Color.parseColor("#97a5c9")
    axisLeft.textSize = 14f // Text size
    axisLeft.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // toInt truncates toward zero and %2d pads to two characters, so 7.9 is shown as " 7"
            // and -3.6 as "-3".
            return String.format("%2d", value.toInt())
        }
    }

    xAxis.setDrawGridLines(true)
    // The 20000 gap is longer than any grid line, so each vertical grid line draws only its first
    // 14-pixel dash.
    xAxis.enableGridDashedLine(14f, 20000f, 0f)
    xAxis.gridLineWidth = 1f
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.spaceMin = 0.0f
    xAxis.spaceMax = 0.0f
    xAxis.axisMinimum = 0.35f
    xAxis.textColor = Color.parseColor("#97a5c9")
    xAxis.textSize = 14f // Text size
    if (formatter != null) {
        setExtraBottomOffset(10f)
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(true)
        xAxis.valueFormatter = formatter
    } else {
        xAxis.setDrawLabels(false)
        xAxis.setDrawAxisLine(false)
    }

    xAxis.granularity = 1f
    // With granularity 1, labels can never be placed closer than one hour apart, even after the
    // label count is doubled.
    xAxis.setLabelCount(xAxis.labelCount * 2)

    // Setting the minimum and maximum scale to the same value fixes the horizontal zoom at
    // zoomFactor, and the Y scale is locked at 1.
    viewPortHandler.setMinMaxScaleX(zoomFactor, zoomFactor)
    viewPortHandler.setMinMaxScaleY(1f, 1f)
    // This renderer is needed to draw the fill that the detailed generators configure on the
    // 10-percentile dataset.
    renderer = LineFillRenderer(this, animator, viewPortHandler)
}

/**
 * Styles a precipitation bar chart much like the wind chart, with three differences: the x labels
 * are always hidden, there are 6 y labels, giving BarChart.calculateYRange 5 intervals, and the
 * default renderer is kept.
 */
fun BarChart.setupPrecipitationGraph(zoomFactor: Float) {
    setDrawGridBackground(false)
    legend.isEnabled = false
    description.isEnabled = false
    axisRight.isEnabled = false
    axisLeft.setDrawGridLines(true)

    axisLeft.enableGridDashedLine(10f, 10f, 0f)
    axisLeft.setDrawAxisLine(true)
    axisLeft.axisLineWidth = 2f
    axisLeft.axisLineColor = Color.WHITE
    axisLeft.minWidth = 30f
    axisLeft.maxWidth = 30f
    axisLeft.setDrawLabels(true)
    axisLeft.setLabelCount(6, true)
    axisLeft.textColor = Color.parseColor("#97a5c9")
    axisLeft.textSize = 14f // Text size
    axisLeft.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // A new DecimalFormat is built on every call and keeps at most one fraction digit with
            // half-even rounding, so 1.0 is shown as "1" and 0.25 as "0.2".
            val formatter = DecimalFormat()
            formatter.maximumFractionDigits = 1
            return formatter.format(value)
        }
    }

    // Clears any zoom left from earlier use before the fixed scale is applied below.
    resetZoom()

    xAxis.setDrawGridLines(true)
    xAxis.enableGridDashedLine(14f, 20000f, 0f)
    xAxis.gridLineWidth = 1f
    // This zero line belongs to the left axis even though it is set among the x-axis settings.
    axisLeft.setDrawZeroLine(true)
    xAxis.setDrawAxisLine(false)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.spaceMin = 0.0f
    xAxis.spaceMax = 0.0f
    xAxis.axisMinimum = 0.35f
    xAxis.setDrawLabels(false)

    xAxis.granularity = 1f
    xAxis.setLabelCount(xAxis.labelCount * 2)

    viewPortHandler.setMinMaxScaleX(zoomFactor, zoomFactor)
    viewPortHandler.setMinMaxScaleY(1f, 1f)
}

/**
 * Sets the left axis to run from 0 up to a top value that is above the largest bar and splits
 * evenly into the chart's label intervals. If the chart has no bar data, nothing changes.
 */
fun BarChart.calculateYRange() {
    val maxValue = barData?.getYMax(YAxis.AxisDependency.LEFT)
    val labelAmount = axisLeft.labelCount - 1

    if (maxValue != null) {
        // The step is 0.1 when the maximum is at most 5, and 1 otherwise.
        val step = if (maxValue - 0f <= 5) .1f else 1f
        val drift = maxValue % step
        // Adding step minus the remainder lifts top to the next step above the maximum. For a
        // maximum of 7.3, the step is 1, the drift is 0.3 and top becomes 8.
        var top = maxValue + (step - drift)

        // This grows top until each interval is a whole number of steps. With 5 intervals, a top
        // of 8 gives 1.6 per interval, which fails. A top of 9 gives 1.8, which also fails. A top
        // of 10 gives 2, which passes, so the axis runs 0 to 10.
        while ((top - 0f) / labelAmount % step > 0.0001f) {
            top += step
        }

        axisLeft.axisMinimum = 0f
        axisLeft.axisMaximum = top
        invalidate()
    }
}

/**
 * Sets left-axis bounds on multiples of move that leave padding around the data. It keeps widening
 * the range until the range divides into a whole number per label interval. If the chart has no
 * line data, nothing changes.
 */
fun LineChart.calculateYRange(isWindGraph: Boolean = false) {
    val maxValue = lineData?.getYMax(YAxis.AxisDependency.LEFT)
    // The wind graph, or a chart with no line data, uses 0 as its minimum, so the bottom of the
    // axis stays at 0.
    val minimumValue = lineData?.takeUnless { isWindGraph }?.getYMin(YAxis.AxisDependency.LEFT) ?: 0f

    val labelAmount = axisLeft.labelCount - 1

    if (maxValue != null) {
        // Calculate move along which we will handle top and bottom (5 for temperature, 1 for windspeed)
        val move = if (isWindGraph) 1 else 5

        // Make sure top is +move from highest value.
        // If the top value is negative we need to subtract to move it to a positive Y value first
        var top = if (maxValue < 0) {
            // Kotlin's % keeps the sign of the dividend. A negative maximum is therefore truncated
            // up toward zero, with no extra padding: a maximum of -2.5 gives a top of 0. A
            // positive maximum gains up to one extra move: a maximum of 12.3 gives 12.3 + 5 - 2.3
            // = 15.
            maxValue - (maxValue % move)
        } else {
            (maxValue + move) - (maxValue % move)
        }

        // Make sure bottom is -move from lowest value
        // If the bottom value is negative we need to subtract to move it to a positive Y value first
        var bottom = if (minimumValue < 0) {
            // A minimum of -3.2 gives -3.2 - 5 - (-3.2) = -5. A non-negative minimum of 1 is
            // rounded down to 0.
            minimumValue - move - (minimumValue % move)
        } else {
            minimumValue - (minimumValue % move)
        }

        // Padding alternates between top and bottom, starting at the top, so the extra space is
        // split between both ends. For a temperature range of 0 to 10 with 4 intervals, 10/4 = 2.5
        // fails, so top becomes 15. Then 15/4 = 3.75 fails, so bottom becomes -5. Then 20/4 = 5
        // passes.
        var shouldAddToTop = true
        while ((top - bottom) / labelAmount % 1 > 0.0001f) {
            if (shouldAddToTop) {
                top += move
            } else {
                bottom -= move
            }
            shouldAddToTop = !shouldAddToTop
        }

        axisLeft.axisMaximum = top
        axisLeft.axisMinimum = bottom
        invalidate()
    }
}

/**
 * Only the first hour decides the result, and only its prec50, temp50 and windspeed50 are checked.
 * An empty collection returns false, so the generators use their fallbacks.
 */
fun Collection<WeatherHour>.isDetailedWeatherData(): Boolean {
    val firstItem = firstOrNull()

    if (firstItem == null) { return false }
    return firstItem.prec50 != null && firstItem.temp50 != null && firstItem.windspeed50 != null
}

/**
 * For detailed data, builds three line datasets from the temperature percentiles. The 50 line is
 * drawn in colour and carries the weather icons. The 90 and 10 lines are transparent, and the 10
 * line's fill colour and fill formatter are set from the 90 dataset.
 */
fun List<WeatherHour>.generateTemperatureGraph(context: Context): LineData {
    if (!this.isDetailedWeatherData()) {
        return generateTemperatureGraphFallback(context)
    }

    val color = context.getColor(R.color.graph_temperature_line)
    val fillColor = context.getColor(R.color.graph_temperature_fill)

    // Generate Entries
    val centerEntries = ArrayList<Entry>()
    val alternativeEntries = ArrayList<Entry>()
    val borderEntries = ArrayList<Entry>()
    var index = 0f
    val maxIndex = (this.size - 1).toFloat()

    Timber.d("Making graph from " + this.size + " weatherHours")

    for (weatherHour in this) {
        // The first hour that lacks any temperature percentile stops the loop. All later hours are
        // dropped, so the datasets can be shorter than the list.
        val temp90 = weatherHour.temp90 ?: break
        val temp50 = weatherHour.temp50 ?: break
        val temp10 = weatherHour.temp10 ?: break

        // maxIndex comes from the full list size. No icon is drawn at index 0 or at that last
        // position. If the loop stops early, the last drawn point still gets an icon.
        val icon = if (index == 0f || index == maxIndex) {
            null
        } else {
            ContextCompat.getDrawable(context, weatherHour.weatherDrawableRes)
        }

        val entry90 = Entry(index, temp90)
        val entry50 = Entry(index, temp50, icon)
        val entry10 = Entry(index, temp10)

        centerEntries.add(entry50)
        alternativeEntries.add(entry90)
        borderEntries.add(entry10)

        index += 1f
    }

    // Make DataSets
    val centerDataSet = LineDataSet(centerEntries, "T50").apply {
        this.color = color
        this.setDrawCircles(false)
        this.setDrawValues(false)
    }

    val borderDataSet90 = LineDataSet(alternativeEntries, "T90").apply {
        this.color = Color.TRANSPARENT
        this.setDrawCircles(false)
        this.setDrawValues(false)
    }

    val borderDataSet10 = LineDataSet(borderEntries, "T10").apply {
        this.color = Color.TRANSPARENT
        this.setDrawCircles(false)
        this.setDrawValues(false)
    }

    // Both border datasets get the fill colour, but only the 10 dataset has filling turned on.
    borderDataSet90.fillColor = fillColor
    borderDataSet10.fillColor = fillColor
    borderDataSet10.fillFormatter = LineFillFormatter(borderDataSet90)
    borderDataSet10.setDrawFilled(true)

    centerDataSet.setDrawHorizontalHighlightIndicator(false)
    borderDataSet90.setDrawHorizontalHighlightIndicator(false)
    borderDataSet10.setDrawHorizontalHighlightIndicator(false)

    // Screen y grows downward, so the negative offset lifts each icon 20 units above its point on
    // the line.
    centerDataSet.iconsOffset = MPPointF(0f, -20f)

    // The 50 line sits between the two borders, so the datasets' indexes in the chart are 90
    // first, 50 second and 10 third.
    return LineData(borderDataSet90, centerDataSet, borderDataSet10)
}

/**
 * Draws one line from each hour's temp, with no percentile checks, so every hour gets an entry.
 */
private fun List<WeatherHour>.generateTemperatureGraphFallback(context: Context): LineData {
    val color = context.getColor(R.color.graph_temperature_line)

    // Generate Entries
    val temperatureEntries = ArrayList<Entry>()
    var index = 0f

    for (weatherHour in this) {
        val entry = Entry(index, weatherHour.temp)
        temperatureEntries.add(entry)

        index += 1f
    }

    // Make DataSets
    val temperatureDataSet = LineDataSet(temperatureEntries, "T").apply {
        this.color = color
        this.setDrawCircles(false)
        this.setDrawValues(false)
    }

    return LineData(temperatureDataSet)
}

/**
 * Mirrors generateTemperatureGraph using the wind-speed percentiles, with wind-direction drawables
 * as the icons on the 50 line. The same rules apply: the loop stops at the first missing value and
 * no icon is drawn at either end.
 */
fun List<WeatherHour>.generateWindGraph(context: Context): LineData {
    if (!this.isDetailedWeatherData()) {
        return generateWindGraphFallback(context)
    }

    val color = context.getColor(R.color.graph_wind_line)
    val fillColor = context.getColor(R.color.graph_wind_fill)

    // Generate Entries
    val centerEntries = ArrayList<Entry>()
    val alternativeEntries = ArrayList<Entry>()
    val borderEntries = ArrayList<Entry>()
    var index = 0f
    val maxIndex = (this.size - 1).toFloat()

    for (weatherHour in this) {
        val windspeed90 = weatherHour.windspeed90 ?: break
        val windspeed50 = weatherHour.windspeed50 ?: break
        val windspeed10 = weatherHour.windspeed10 ?: break

        val icon = if (index == 0f || index == maxIndex) {
            null
        } else {
            ContextCompat.getDrawable(context, weatherHour.windDirectionRes)
        }

        val entry90 = Entry(index, windspeed90)
        val entry50 = Entry(index, windspeed50, icon)
        val entry10 = Entry(index, windspeed10)

        centerEntries.add(entry50)
        alternativeEntries.add(entry90)
        borderEntries.add(entry10)

        index += 1f
    }

    // Make DataSets
    val centerDataSet = LineDataSet(centerEntries, "W50").apply {
        this.color = color
        this.setDrawCircles(false)
        this.setDrawValues(false)
    }

    val borderDataSet90 = LineDataSet(alternativeEntries, "W90").apply {
        this.color = Color.TRANSPARENT
        this.setDrawCircles(false)
        this.setDrawValues(false)
    }

    val borderDataSet10 = LineDataSet(borderEntries, "W10").apply {
        this.color = Color.TRANSPARENT
        this.setDrawCircles(false)
        this.setDrawValues(false)
    }

    borderDataSet90.fillColor = fillColor
    borderDataSet10.fillColor = fillColor
    borderDataSet10.fillFormatter = LineFillFormatter(borderDataSet90)
    borderDataSet10.setDrawFilled(true)

    centerDataSet.setDrawHorizontalHighlightIndicator(false)
    borderDataSet90.setDrawHorizontalHighlightIndicator(false)
    borderDataSet10.setDrawHorizontalHighlightIndicator(false)

    centerDataSet.iconsOffset = MPPointF(0f, -20f)

    return LineData(borderDataSet90, centerDataSet, borderDataSet10)
}

/**
 * Draws one line from each hour's windSpeed. Unlike the temperature fallback, it is public.
 */
fun List<WeatherHour>.generateWindGraphFallback(context: Context): LineData {
    val color = context.getColor(R.color.graph_wind_line)

    // Generate Entries
    val windspeedEntries = ArrayList<Entry>()
    var index = 0f

    for (weatherHour in this) {
        val entry = Entry(index, weatherHour.windSpeed)
        windspeedEntries.add(entry)

        index += 1f
    }

    // Make DataSets
    val windDataSet = LineDataSet(windspeedEntries, "W").apply {
        this.color = color
        this.setDrawCircles(false)
        this.setDrawValues(false)
    }

    return LineData(windDataSet)
}

/**
 * For detailed data, builds four bar datasets that all share each hour's x position. No grouping
 * is applied, so the bars for one hour overlap and are drawn in the order they are passed to
 * BarData.
 */
fun List<WeatherHour>.generatePrecipitationGraph(context: Context): BarData {
    if (!this.isDetailedWeatherData()) {
        return generatePrecipitationGraphFallback(context)
    }

    val color90 = context.getColor(R.color.graph_precipitation_90)
    val color50 = context.getColor(R.color.graph_precipitation_50)
    val color10 = context.getColor(R.color.graph_precipitation_10)
    val colorPadding = context.getColor(R.color.defaultBackground)

    // Generate Entries
    val prec90Entries = ArrayList<BarEntry>()
    val prec75Entries = ArrayList<BarEntry>()
    val prec50Entries = ArrayList<BarEntry>()
    val prec10Entries = ArrayList<BarEntry>()

    var index = 0f

    for (weatherHour in this) {
        // The first hour that lacks any of the four precipitation percentiles stops the loop,
        // dropping all later hours.
        val precip90 = weatherHour.prec90?.toTwoDecFloat() ?: break
        val precip75 = weatherHour.prec75?.toTwoDecFloat() ?: break
        val precip50 = weatherHour.prec50?.toTwoDecFloat() ?: break
        val precip10 = weatherHour.prec10?.toTwoDecFloat() ?: break

        val entry90 = BarEntry(index, precip90)
        val entry75 = BarEntry(index, precip75)
        val entry50 = BarEntry(index, precip50)
        val entry10 = BarEntry(index, precip10)

        prec90Entries.add(entry90)
        prec75Entries.add(entry75)
        prec50Entries.add(entry50)
        prec10Entries.add(entry10)

        index += 1f
    }

    // Make DataSets
    val prec90DataSet = BarDataSet(prec90Entries, "P90").apply {
        this.color = color90
        this.setDrawValues(false)
    }

    val prec75DataSet = BarDataSet(prec75Entries, "P75").apply {
        this.color = color50
        this.setDrawValues(false)
    }

    val prec50DataSet = BarDataSet(prec50Entries, "P50").apply {
        this.color = color10
        this.setDrawValues(false)
    }

    val prec10DataSet = BarDataSet(prec10Entries, "P10").apply {
        this.color = colorPadding
        this.setDrawValues(false)
    }

    val barData = BarData(prec90DataSet, prec75DataSet, prec50DataSet, prec10DataSet)
    // Bar width is in x units. Hours are 1 apart, so each bar covers a quarter of an hour's slot.
    barData.barWidth = 0.25f

    return barData
}

/**
 * Builds three overlapping bar datasets from precip1, precip3 and precip6. The loop stops at the
 * first hour that lacks any of the three values.
 */
private fun List<WeatherHour>.generatePrecipitationGraphFallback(context: Context): BarData {
    val color1 = context.getColor(R.color.graph_precipitation_90)
    val color3 = context.getColor(R.color.graph_precipitation_50)
    val color6 = context.getColor(R.color.graph_precipitation_10)

    // Generate Entries
    val prec1Entries = ArrayList<BarEntry>()
    val prec3Entries = ArrayList<BarEntry>()
    val prec6Entries = ArrayList<BarEntry>()

    var index = 0f

    for (weatherHour in this) {
        val precip1 = weatherHour.precip1?.toTwoDecFloat() ?: break
        val precip3 = weatherHour.precip3?.toTwoDecFloat() ?: break
        val precip6 = weatherHour.precip6?.toTwoDecFloat() ?: break

        val entry1 = BarEntry(index, precip1)
        val entry3 = BarEntry(index, precip3)
        val entry6 = BarEntry(index, precip6)

        prec1Entries.add(entry1)
        prec3Entries.add(entry3)
        prec6Entries.add(entry6)

        index += 1f
    }

    // Make DataSets
    val prec1DataSet = BarDataSet(prec1Entries, "P1").apply {
        this.color = color1
        this.setDrawValues(false)
    }

    val prec3DataSet = BarDataSet(prec3Entries, "P3").apply {
        this.color = color3
        this.setDrawValues(false)
    }

    val prec6DataSet = BarDataSet(prec6Entries, "P6").apply {
        this.color = color6
        this.setDrawValues(false)
    }

    val barData = BarData(prec1DataSet, prec3DataSet, prec6DataSet)
    barData.barWidth = 0.25f

    return barData
}
