/*
 * Turns a list of WeatherHour into MPAndroidChart data and styles the charts that show it: a
 * LineChart for wind or temperature, and a CombinedChart with a temperature line on the left axis
 * and precipitation bars on the right. The generate functions put each hour at its list index on
 * x. When isDetailedWeatherData() is true they draw 10/50/90 percentile bands; otherwise they hand
 * off to a fallback that plots single values. The range functions read the chart's current data
 * and x maximum, so the expected order is setup, then assigning the generated data, then the x and
 * y range calls. Weather icons and wind arrows are attached only to hours whose hour of day
 * divides by 3, never at the first or last index.
 */
package dk.garlator.app.util

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.CombinedChart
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
import dk.garlator.app.presentation.views.weathergraph.LineFillCombiRenderer
import dk.garlator.app.presentation.views.weathergraph.LineFillFormatter
import dk.garlator.app.presentation.views.weathergraph.LineFillRenderer

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

import timber.log.Timber

const val use75Median = false

const val iconSpacing = 3

/**
 * Sets axes, zoom and renderer for a line chart; isWindGraph only decides whether x labels and the
 * x axis line are drawn. Both y axes get a fixed width of 18, so the plot area starts at the same
 * horizontal offset whatever the label text is.
 */
fun LineChart.setupFullWindGraph(zoomFactor: Float, formatter: ValueFormatter, isWindGraph: Boolean) {
    setDrawGridBackground(false)
    setGridBackgroundColor(context.getColor(R.color.dmiWebsiteBg))
    legend.isEnabled = false
    description.isEnabled = false

    // left y-axis
    axisLeft.apply {
        setDrawAxisLine(true)
        axisLineWidth = 1f
        axisLineColor = Color.WHITE
        setDrawZeroLine(true)
        zeroLineWidth = 1f
        zeroLineColor = Color.WHITE
        setDrawGridLines(true)
        enableGridDashedLine(10f, 10f, 0f)
        minWidth = 18f
        maxWidth = 18f
        setDrawLabels(true)
        // Forcing exactly 4 evenly spaced labels gives 3 intervals, and calculateFullYRange picks
        // limits that split into 3 whole-number steps.
        setLabelCount(4, true)
        textColor = context.getColor(R.color.graph_text)
        textSize = 14f
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // toInt truncates toward zero, e.g. 7.9 becomes " 7"; the computed ranges keep
                // label values whole, so nothing is lost in practice.
                return String.format("%2d", value.toInt())
            }
        }
    }

    // right y-axis
    axisRight.apply {
        isEnabled = true
        setDrawGridLines(false)
        minWidth = 18f
        maxWidth = 18f
        setDrawLabels(true)
        setLabelCount(4, true)
        // The labels are still measured and laid out, so the right side takes the same space as
        // the left, but they are invisible.
        textColor = Color.TRANSPARENT
        textSize = 14f
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return String.format("%2d", value.toInt())
            }
        }
    }

    // x-axis
    xAxis.apply {
        setDrawGridLines(true)
        // A 14-unit dash followed by a 20000-unit gap means only the first short piece of each
        // vertical grid line is drawn, which shows up as a tick mark.
        enableGridDashedLine(14f, 20000f, 0f)
        gridLineWidth = 1f
        position = XAxis.XAxisPosition.BOTTOM
        // Starts x a third of a unit before index 0, so the first point or bar is not cut off at
        // the left edge.
        axisMinimum = -0.333f
        if (isWindGraph) {
            setDrawLabels(true)
            setDrawAxisLine(true)
        } else {
            setDrawLabels(false)
            setDrawAxisLine(false)
        }
        // Forces 17 evenly spaced x labels whatever the number of hours; the caller's formatter
        // turns each index value into text.
        setLabelCount(17, true)
        textColor = context.getColor(R.color.graph_text)
        textSize = 12f
        valueFormatter = formatter
        granularity = 1f
    }

    // zoom and renderer
    viewPortHandler.setMinMaxScaleX(zoomFactor, zoomFactor)
    viewPortHandler.setMinMaxScaleY(1f, 1f)
    renderer = LineFillRenderer(this, animator, viewPortHandler)
    // MPAndroidChart draws values and icons only while the visible entry count stays under this
    // limit times the x scale; Int.MAX_VALUE keeps the weather icons and arrows drawn at any zoom.
    setMaxVisibleValueCount(Int.MAX_VALUE)
}

/**
 * Pads both ends of x by 0.333 around the index range, e.g. 48 hours (indices 0..47) give
 * -0.333..47.333. It reads the current axisMaximum and adds to it, so call it once per data set; a
 * second call adds another 0.333.
 */
fun LineChart.calculateFullXRange() {
    xAxis.axisMinimum = -0.333f
    xAxis.axisMaximum = xAxis.axisMaximum + 0.333f
}

/**
 * Fits the left axis to the data so the 3 intervals between the 4 forced labels are whole
 * multiples of step (1 for wind, 5 otherwise). Wind always starts at 0. If there is no line data,
 * it returns without changing the axis. Example, temperature 13.2 to -2.4: max 15, min -5, range
 * 20 is not divisible by 3, so max goes to 20 and then 25, giving -5..25 with labels -5, 5, 15,
 * 25.
 */
fun LineChart.calculateFullYRange(isWindGraph: Boolean = false) {
    val yMax: Float? = lineData?.getYMax(YAxis.AxisDependency.LEFT)
    val yMin: Float = if (isWindGraph)
        0f
    else
        lineData?.getYMin(YAxis.AxisDependency.LEFT) ?: 0f
    val labels = axisLeft.labelCount - 1
    yMax ?: return

    // get step suitable for division of set labels
    val step = if (isWindGraph) 1 else 5
    // calculate y-axis min/max
    var maximum = if (yMax < 0) yMax - yMax % step else yMax + step - yMax % step
    // A negative minimum always drops one extra step, e.g. -2.4 becomes -5 and -5 becomes -10. A
    // non-negative minimum rounds down to a multiple, e.g. 3.1 becomes 0.
    val minimum = if (yMin < 0) yMin - step - yMin % step else yMin - yMin % step
    // check range ok and set
    while ((maximum - minimum) / labels % 1 > 0.0001f) maximum += step
    axisLeft.axisMaximum = maximum
    axisLeft.axisMinimum = minimum
    // Redraws with the new limits; setting axis limits alone does not trigger a redraw.
    invalidate()
}

// *************************** temp & precip below this line **********************************

@Suppress("unused")
fun CombinedChart.setupFullCombiGraph(zoomFactor: Float, formatter: ValueFormatter, isWindGraph: Boolean) {
    setDrawGridBackground(false)
    setGridBackgroundColor(context.getColor(R.color.dmiWebsiteBg))
    legend.isEnabled = false
    description.isEnabled = false

    // left y-axis
    axisLeft.apply {
        isEnabled = true
        setDrawAxisLine(true)
        axisLineWidth = 1f
        axisLineColor = Color.WHITE
        setDrawZeroLine(false)
        zeroLineWidth = 1f
        zeroLineColor = context.getColor(R.color.graph_text)
        setDrawGridLines(true)
        enableGridDashedLine(10f, 10f, 0f)
        minWidth = 18f
        maxWidth = 18f
        setDrawLabels(true)
        setLabelCount(4, true)
        textColor = context.getColor(R.color.graph_text)
        textSize = 14f
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return String.format("%2d", value.toInt())
            }
        }
    }

    // right y-axis
    axisRight.apply {
        isEnabled = true
        setDrawGridLines(false)
        minWidth = 18f
        maxWidth = 18f
        setDrawLabels(true)
        setLabelCount(4, true)
        textColor = context.getColor(R.color.graph_text)
        textSize = 14f
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A new DecimalFormat on each call uses the default locale, so 2.5 shows as "2.5"
                // or "2,5", and 3.0 shows as "3".
                val decimalFormat = DecimalFormat()
                decimalFormat.maximumFractionDigits = 1
                return decimalFormat.format(value)
            }
        }
    }

    // x-axis
    xAxis.apply {
        setDrawGridLines(true)
        setDrawAxisLine(true)
        position = XAxis.XAxisPosition.BOTTOM
        setDrawLabels(true)
        textColor = context.getColor(R.color.graph_text)
        textSize = 12f
        valueFormatter = formatter
        position = XAxis.XAxisPosition.TOP
        granularity = 1f
    }

    // zoom and renderer
    viewPortHandler.setMinMaxScaleX(zoomFactor, zoomFactor)
    viewPortHandler.setMinMaxScaleY(1f, 1f)
    renderer = LineFillCombiRenderer(this, animator, viewPortHandler)
    setMaxVisibleValueCount(Int.MAX_VALUE)
}

/**
 * Same padding as the LineChart version; the 0.333 margin equals half of the 0.667 bar width, so
 * the first and last bars fit exactly inside the axis.
 */
fun CombinedChart.calculateFullXRange() {
    xAxis.axisMinimum = -0.333f
    xAxis.axisMaximum = xAxis.axisMaximum + 0.333f
}

/**
 * Fits the right axis to the bars and the left axis to the temperature lines, each only when its
 * data exists; an axis with no data keeps its previous limits.
 */
fun CombinedChart.calculateFullYRange() {
    // precipitation is on right here
    val preH: Float? = combinedData.barData?.getYMax(YAxis.AxisDependency.RIGHT)
    val labels = axisRight.labelCount - 1
    val minimum = 0f
    if (preH != null) {
        // calculate y-axis max/min
        var maximum = preH + 1f - preH % 1f
        // check range ok and set
        while ((maximum - minimum) / labels % 1f > 0.001f) maximum += 1
        axisRight.axisMinimum = minimum
        axisRight.axisMaximum = maximum
    }

    // temperature is on left here
    val yMax = combinedData.lineData?.getYMax(YAxis.AxisDependency.LEFT)
    val yMin = combinedData.lineData?.getYMin(YAxis.AxisDependency.LEFT) ?: 0f
    val labels1 = axisLeft.labelCount - 1
    if (yMax != null) {
        // calculate y-axis min/max
        var maximum1 = if (yMax < 0) yMax - yMax % 5 else yMax + 5 - yMax % 5
        var minimum1 = if (yMin < 0) yMin - 5 - yMin % 5 else yMin - yMin % 5
        // check range ok and set, widening upwards and downwards in turn
        var doMax = true
        // Example: 3.1 to 17.8 gives 0..20; 20/3 is not whole, so max goes to 25, still not whole,
        // so min goes to -5; 30/3 = 10 ends the loop at -5..25.
        while ((maximum1 - minimum1) / labels1 % 1 > 0.0001f) {
            if (doMax) maximum1 += 5 else minimum1 -= 5
            doMax = !doMax
        }
        axisLeft.axisMaximum = maximum1
        axisLeft.axisMinimum = minimum1
    }
    Timber.i("Y-range: left: $yMin, $yMax - right: $minimum, $preH")
    invalidate()
}

/**
 * Builds the percentile temperature band. Hours without temp50 are skipped, but x stays the list
 * index, so the line joins straight across gaps. A missing temp90 or temp10 falls back to temp50,
 * which narrows the band to the median at that hour.
 */
fun List<WeatherHour>.generateFullTemperatureGraph(context: Context): LineData {
    if (!isDetailedWeatherData()) return generateFullTemperatureGraphFallback(context)
    val lineColor = context.getColor(R.color.graph_temperature_line)
    val fillColor = context.getColor(R.color.graph_temperature_fill)

    // map temperatures to graph lines
    val tempLine90Values = ArrayList<Entry>()
    val tempLine50Values = ArrayList<Entry>()
    val tempLine10Values = ArrayList<Entry>()

    // no weather icons on first and last because they may collide
    val lastValueIndex = (size - 1).toFloat()
    Timber.d("Making temperature graph from $size weatherHours")
    for ((index, tempHourData) in this.withIndex()) {
        val x = index.toFloat()
        tempHourData.temp50?.let { temp ->
            val t50 = 0f + temp
            val t90 = 0f + (tempHourData.temp90 ?: temp)
            val t10 = 0f + (tempHourData.temp10 ?: temp)
            // Example: a list starting at 00:00 gets no icon at index 0, but does at 03:00, 06:00
            // and so on, until the last index. The hour comes from time.toCalendar().
            if (index == 0 || index.toFloat() == lastValueIndex || tempHourData.time.toCalendar().get(Calendar.HOUR_OF_DAY) % 3 != 0)
                tempLine90Values.add(Entry(x, t90))
            else
                tempLine90Values.add(Entry(x, t90, ContextCompat.getDrawable(context, tempHourData.weatherDrawableRes)))
            tempLine50Values.add(Entry(x, t50))
            tempLine10Values.add(Entry(x, t10))
        }
    }
    val tempLine90 = LineDataSet(tempLine90Values, "T90")
    val tempLine50 = LineDataSet(tempLine50Values, "T50")
    val tempLine10 = LineDataSet(tempLine10Values, "T10")

    tempLine90.color = Color.TRANSPARENT
    // A negative y offset moves each icon 12 units up from its point.
    tempLine90.iconsOffset = MPPointF(0f, -12f)
    tempLine90.setDrawIcons(true)
    tempLine90.setDrawCircles(false)
    tempLine90.setDrawValues(false)

    tempLine50.setColor(lineColor)
    tempLine50.lineWidth = 2f
    tempLine50.setDrawIcons(false)
    tempLine50.setDrawCircles(false)
    tempLine50.setDrawValues(false)

    tempLine10.setColor(Color.TRANSPARENT)
    tempLine10.setDrawIcons(false)
    tempLine10.setDrawCircles(false)
    tempLine10.setDrawValues(false)

    // Only tempLine10 is filled. Its fill formatter gets tempLine90, and both share fillColor;
    // with the 90 and 10 lines transparent, the visible parts are that fill and the median line.
    tempLine90.fillColor = fillColor
    tempLine10.fillColor = fillColor
    tempLine10.fillFormatter = LineFillFormatter(tempLine90)
    tempLine10.setDrawFilled(true)

    tempLine90.setDrawHorizontalHighlightIndicator(false)
    tempLine50.setDrawHorizontalHighlightIndicator(false)
    tempLine10.setDrawHorizontalHighlightIndicator(false)

    tempLine90.setDrawVerticalHighlightIndicator(false)
    tempLine50.setDrawVerticalHighlightIndicator(false)
    tempLine10.setDrawVerticalHighlightIndicator(false)

    // The median set comes first, so it is drawn before the 90 and 10 sets.
    return LineData(tempLine50, tempLine90, tempLine10)
}

/**
 * Used when the data has no percentiles: one line from temp, carrying the weather icons itself.
 * Every hour gets an entry because temp is read directly.
 */
fun List<WeatherHour>.generateFullTemperatureGraphFallback(context: Context): LineData {
    val lineColor = context.getColor(R.color.graph_temperature_line)

    // map temperatures to graph lines
    val tempLineValues = ArrayList<Entry>()

    // no weather icons on first and last because they may collide
    val lastValueIndex = (size - 1).toFloat()
    for ((index, tempHourData) in this.withIndex()) {
        val x = index.toFloat()
        val t = 0f + tempHourData.temp
        if (index == 0 || index.toFloat() == lastValueIndex || tempHourData.time.toCalendar().get(Calendar.HOUR_OF_DAY) % 3 != 0)
            tempLineValues.add(Entry(x, t))
        else
            tempLineValues.add(Entry(x, t, ContextCompat.getDrawable(context, tempHourData.weatherDrawableRes)))
    }
    val tempLine = LineDataSet(tempLineValues, "T")

    tempLine.color = lineColor
    tempLine.iconsOffset = MPPointF(0f, -12f)
    tempLine.setDrawIcons(true)
    tempLine.setDrawCircles(false)
    tempLine.setDrawValues(false)

    return LineData(tempLine)
}

/**
 * Same band layout as the temperature graph, built from windspeed percentiles; hours without
 * windspeed50 are skipped. A fourth, transparent set at y = 0 carries the direction arrows along
 * the baseline, with a null drawable on hours that get no arrow.
 */
fun List<WeatherHour>.generateFullWindGraph(context: Context): LineData {
    if (!isDetailedWeatherData()) return generateFullWindGraphFallback(context)
    val lineColor = context.getColor(R.color.graph_wind_line)
    val fillColor = context.getColor(R.color.graph_wind_fill)
    // map wind momentum to graph lines
    val windLine90Values = ArrayList<Entry>()
    val windLine50Values = ArrayList<Entry>()
    val windLine10Values = ArrayList<Entry>()
    // array for wind direction arrows under graph
    val windArrowValues = ArrayList<Entry>()
    // no weather icons on last/first because they may collide
    val lastValueIndex = (size - 1).toFloat()
    Timber.d("Making wind graph from $size weatherHours")
    for ((index, weatherHour) in this.withIndex()) {
        val x = index.toFloat()
        weatherHour.windspeed50?.let { windMomentum ->
            val w50 = 0f + windMomentum
            // A missing 90th or 10th percentile falls back to the already converted median, which
            // narrows the band at that hour.
            val w90 = 0f + (weatherHour.windspeed90 ?: w50)
            val w10 = 0f + (weatherHour.windspeed10 ?: w50)
            // add wind direction only every third hour, and not first or last
            val windDirDrawable = if (index == 0 || index.toFloat() == lastValueIndex ||
                weatherHour.time.toCalendar().get(Calendar.HOUR_OF_DAY) % 3 != 0
            ) null else ContextCompat.getDrawable(context, weatherHour.windDirectionRes)
            // apply values and icons
            val windDirEntry = Entry(x, 0f, windDirDrawable)
            windLine90Values.add(Entry(x, w90))
            windLine50Values.add(Entry(x, w50))
            windLine10Values.add(Entry(x, w10))
            windArrowValues.add(windDirEntry)
        }
    }
    val windArrows = LineDataSet(windArrowValues, "arrows")
    val windLine90 = LineDataSet(windLine90Values, "W90")
    val windLine50 = LineDataSet(windLine50Values, "W50")
    val windLine10 = LineDataSet(windLine10Values, "W10")

    windArrows.color = Color.TRANSPARENT
    windArrows.iconsOffset = MPPointF(0f, -12f)
    windArrows.setDrawCircles(false)
    windArrows.setDrawValues(false)

    windLine90.color = Color.TRANSPARENT
    windLine90.setDrawCircles(false)
    windLine90.setDrawValues(false)

    windLine50.setColor(lineColor)
    windLine50.lineWidth = 2f
    windLine50.setDrawCircles(false)
    windLine50.setDrawValues(false)

    windLine10.setColor(Color.TRANSPARENT)
    windLine10.setDrawCircles(false)
    windLine10.setDrawValues(false)

    windLine90.fillColor = fillColor
    windLine10.fillColor = fillColor
    windLine10.fillFormatter = LineFillFormatter(windLine90)
    windLine10.setDrawFilled(true)

    windLine90.setDrawHorizontalHighlightIndicator(false)
    windLine50.setDrawHorizontalHighlightIndicator(false)
    windLine10.setDrawHorizontalHighlightIndicator(false)
    windArrows.setDrawHorizontalHighlightIndicator(false)

    windLine90.setDrawVerticalHighlightIndicator(false)
    windLine50.setDrawVerticalHighlightIndicator(false)
    windLine10.setDrawVerticalHighlightIndicator(false)
    windArrows.setDrawVerticalHighlightIndicator(false)

    // The arrows come last, so they are drawn over the band and the median line.
    return LineData(windLine50, windLine90, windLine10, windArrows)
}

/**
 * Single-line wind graph from windSpeed, with the same arrow set at y = 0; every hour is included,
 * since there is no null check.
 */
fun List<WeatherHour>.generateFullWindGraphFallback(context: Context): LineData {
    val lineColor = context.getColor(R.color.graph_wind_line)
    // map wind momentum to graph lines
    val windLineValues = ArrayList<Entry>()
    // array for wind direction arrows under graph
    val windArrowValues = ArrayList<Entry>()
    // no weather icons on last/first because they may collide
    val lastValueIndex = (size - 1).toFloat()
    for ((index, weatherHour) in this.withIndex()) {
        val x = index.toFloat()
        val windMomentum = weatherHour.windSpeed
        val w = 0f + windMomentum
        // add wind direction only every third hour, and not first or last
        val windDirDrawable = if (index == 0 || index.toFloat() == lastValueIndex ||
            weatherHour.time.toCalendar().get(Calendar.HOUR_OF_DAY) % 3 != 0
        ) null else ContextCompat.getDrawable(context, weatherHour.windDirectionRes)
        // apply values and icons
        val windDirEntry = Entry(x, 0f, windDirDrawable)
        windLineValues.add(Entry(x, w))
        windArrowValues.add(windDirEntry)
    }
    val windArrows = LineDataSet(windArrowValues, "arrows")
    val windLine = LineDataSet(windLineValues, "W")

    windArrows.color = Color.TRANSPARENT
    windArrows.iconsOffset = MPPointF(0f, -12f)
    windArrows.setDrawCircles(false)
    windArrows.setDrawValues(false)

    windLine.setColor(lineColor)
    windLine.setDrawCircles(false)
    windLine.setDrawValues(false)

    return LineData(windLine, windArrows)
}

/**
 * Draws three bar sets at the same x without grouping. MPAndroidChart draws them in set order, so
 * later bars paint over earlier ones. When p10 ≤ p50 ≤ p90, the result looks stacked: color90 from
 * p50 up to p90, color10 from p10 up to p50, and the background color below p10.
 */
fun List<WeatherHour>.generateFullPrecipitationGraph(context: Context): BarData {
    if (!isDetailedWeatherData()) return generateFullPrecipitationGraphFallback(context)
    val color90 = context.getColor(R.color.graph_precipitation_90)
    val color10 = context.getColor(R.color.graph_precipitation_10)
    val background = context.getColor(R.color.defaultBackground)
    // map precipitation to bars
    val prec10Values = ArrayList<BarEntry>()
    val prec50Values = ArrayList<BarEntry>()
    val prec90Values = ArrayList<BarEntry>()
    Timber.d("Making precipitation graph from $size weatherHours")
    for ((index, precipitationHourData) in this.withIndex()) {
        val x = index.toFloat()
        // Hours without prec50 get no bars. Values pass through toTwoDecFloat, and a missing 90th
        // or 10th percentile falls back to the median.
        precipitationHourData.prec50?.toTwoDecFloat()?.let { medianPrecipitation ->
            val p50 = 0f + medianPrecipitation
            val p90 = precipitationHourData.prec90?.toTwoDecFloat() ?: p50
            val p10 = precipitationHourData.prec10?.toTwoDecFloat() ?: p50
            // The marker drawable goes only on bars with a median above zero, so dry hours show no
            // icon.
            val drawable = if (p50 > 0f)
                ContextCompat.getDrawable(context, R.drawable.graph50percent)
            else
                null
            prec90Values.add(BarEntry(x, p90))
            prec50Values.add(BarEntry(x, p50, drawable))
            prec10Values.add(BarEntry(x, p10))
        }
    }
    val prec10Bar = BarDataSet(prec10Values, "P10")
    val prec50Bar = BarDataSet(prec50Values, "P50")
    val prec90Bar = BarDataSet(prec90Values, "P90")

    prec90Bar.color = color90
    prec90Bar.setDrawValues(false)

    prec50Bar.color = color10
    prec50Bar.setDrawValues(false)

    prec10Bar.color = background
    prec10Bar.setDrawValues(false)

    val prec = BarData(prec90Bar, prec50Bar, prec10Bar)
    // Shifts the marker 2.5 units down from the top of the median bar.
    prec50Bar.iconsOffset = MPPointF(0f, 2.5f)
    // Each bar spans x ± 0.333 around its index, leaving a gap of 0.333 between neighbouring
    // hours.
    prec.barWidth = 0.667f
    return prec
}

/**
 * Used when the data has no percentiles: bars from precip1, precip3 and precip6, drawn in that
 * order at the same x. Each later set paints over the earlier ones. Hours without precip1 are
 * skipped, and a missing precip3 or precip6 falls back to precip1.
 */
fun List<WeatherHour>.generateFullPrecipitationGraphFallback(context: Context): BarData {
    val color90 = context.getColor(R.color.graph_precipitation_90)
    val color10 = context.getColor(R.color.graph_precipitation_10)
    val background = context.getColor(R.color.defaultBackground)
    // map precipitation to bars
    val prec1Values = ArrayList<BarEntry>()
    val prec3Values = ArrayList<BarEntry>()
    val prec6Values = ArrayList<BarEntry>()
    for ((index, precipitationHourData) in this.withIndex()) {
        val x = index.toFloat()
        precipitationHourData.precip1?.toTwoDecFloat()?.let { precipitationDeUno ->
            val p1 = 0f + precipitationDeUno
            val p3 = precipitationHourData.precip3?.toTwoDecFloat() ?: p1
            val p6 = precipitationHourData.precip6?.toTwoDecFloat() ?: p1
            // The marker depends on p3 here, not on p1, and goes on the middle set.
            val drawable = if (p3 > 0f)
                ContextCompat.getDrawable(context, R.drawable.graph50percent)
            else
                null
            prec1Values.add(BarEntry(x, p1))
            prec3Values.add(BarEntry(x, p3, drawable))
            prec6Values.add(BarEntry(x, p6))
        }
    }
    val prec1Bar = BarDataSet(prec1Values, "P1")
    val prec3Bar = BarDataSet(prec3Values, "P3")
    val prec6Bar = BarDataSet(prec6Values, "P6")

    prec1Bar.color = color90
    prec1Bar.setDrawValues(false)

    prec6Bar.color = background
    prec6Bar.setDrawValues(false)

    prec3Bar.color = color10
    prec3Bar.iconsOffset = MPPointF(0f, 2.5f)
    prec3Bar.setDrawValues(false)

    val prec = BarData(prec1Bar, prec3Bar, prec6Bar)
    prec.barWidth = 0.667f
    return prec
}

@Suppress("unused")
fun List<WeatherHour>.generateFullPrecipitationGraphWith75(context: Context): BarData {
    val color90 = context.getColor(R.color.graph_precipitation_90)
    val color50 = context.getColor(R.color.graph_precipitation_50)
    val color10 = context.getColor(R.color.graph_precipitation_10)
    val background = context.getColor(R.color.defaultBackground)
    // map precipitation to bars
    val prec10Values = ArrayList<BarEntry>()
    val prec75Values = ArrayList<BarEntry>()
    val prec50Values = ArrayList<BarEntry>()
    val prec90Values = ArrayList<BarEntry>()
    Timber.d("Making precipitation graph from $size weatherHours, including the 75 percent-median")
    for ((index, precipitationHourData) in this.withIndex()) {
        val x = index.toFloat()
        precipitationHourData.prec50?.toTwoDecFloat()?.let { medianPrecipitation ->
            val p50 = 0f + medianPrecipitation
            val p90 = precipitationHourData.prec90?.toTwoDecFloat() ?: p50
            val p75 = precipitationHourData.prec75?.toTwoDecFloat() ?: p50
            val p10 = precipitationHourData.prec10?.toTwoDecFloat() ?: p50
            prec90Values.add(BarEntry(x, p90))
            prec75Values.add(BarEntry(x, p75))
            prec50Values.add(BarEntry(x, p50))
            prec10Values.add(BarEntry(x, p10))
        }
    }
    val prec10Bar = BarDataSet(prec10Values, "P10")
    val prec50Bar = BarDataSet(prec50Values, "P50")
    val prec90Bar = BarDataSet(prec90Values, "P90")
    val prec75Bar = BarDataSet(prec75Values, "P75")

    prec90Bar.color = color90
    prec90Bar.setDrawValues(false)

    prec75Bar.run {
        color = color50
        setDrawValues(false)
    }

    prec50Bar.color = color10
    prec50Bar.setDrawValues(false)

    prec10Bar.color = background
    prec10Bar.setDrawValues(false)

    val prec = BarData(prec90Bar, prec75Bar, prec50Bar, prec10Bar)
    prec.barWidth = 0.667f
    return prec
}
