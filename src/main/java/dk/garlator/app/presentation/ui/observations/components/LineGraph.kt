/*
 * Shows an observation dataset as one smoothed line in an MPAndroidChart LineChart hosted inside
 * Compose, and reports selected points back to the caller. The chart view is created once, and
 * each update pass rebuilds the line from the dataset and reapplies the styling, axes, hour-based
 * x-axis rendering, marker and listeners before invalidating. The y range is then either pinned to
 * 0–100 for humidity or computed by calculateFullYRange. That function reads the line data and the
 * left axis label count, which the update has already set, so it must run after both.
 */
package dk.garlator.app.presentation.ui.observations.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import dk.garlator.app.R
import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.models.generateLine
import dk.garlator.app.domain.models.Translation
import timber.log.Timber

/**
 * onHighlight receives the chart's Highlight when a point is selected, and null when the selection
 * is cleared either by the chart or by the touch interceptor.
 */
@Composable
fun LineGraph(
    data: ObservationDataset,
    onHighlight: (Highlight?) -> Unit = {}
) {
    // The factory runs once for the view, while update runs after it and again on recomposition,
    // so all configuration lives in update to follow new data.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            // Create a new LineChart view
            LineChart(context)
        },
        update = { view ->
            Timber.i(view.toString())
            val line = data.generateLine()
            val set = LineDataSet(line, Translation.measurements.menuTemperature).apply {
                color = ContextCompat.getColor(view.context, R.color.obs_graph_line)
                iconsOffset = MPPointF(0f, -12f)
                setDrawIcons(false)
                setDrawCircles(false)
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
                lineWidth = 4f
                // Bezier curves
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                // Only the vertical highlight line is drawn, 2 wide in label3 colour; the circle
                // marker set below marks the point itself.
                setDrawHorizontalHighlightIndicator(false)
                isHighlightEnabled = true
                highlightLineWidth = 2f
                highLightColor = ContextCompat.getColor(view.context, R.color.label3)
            }
            view.data = LineData(set)

            // X and Y axes
            view.axisLeft.apply {
                isEnabled = true
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(view.context, R.color.obs_graph_grid)
                setDrawZeroLine(true)
                zeroLineWidth = 1f
                zeroLineColor = ContextCompat.getColor(view.context, R.color.obs_graph_grid)
                // Equal minimum and maximum width fix the left axis at 18 whatever the label text,
                // so the plot area does not shift when the range changes.
                minWidth = 18f
                maxWidth = 18f
                setDrawLabels(true)
                // Forcing exactly 5 labels gives 4 equal intervals; calculateFullYRange reads this
                // count, so it must be set before that call.
                setLabelCount(5, true)
                textColor = ContextCompat.getColor(view.context, R.color.obs_graph_text)
                textSize = 12f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Truncates toward zero and pads to two characters, e.g. 12.7 becomes "12"
                        // and 5.9 becomes " 5".
                        return "%2d".format(value.toInt())
                    }
                }
            }
            view.axisRight.apply {
                isEnabled = false
            }
            view.xAxis.apply {
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(view.context, R.color.obs_graph_grid)
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                textColor = ContextCompat.getColor(view.context, R.color.obs_graph_text)
                textSize = 12f
            }
            view.setXAxisRenderer(
                HourAxisRenderer(
                    view.viewPortHandler, view.xAxis,
                    view.rendererXAxis.transformer, set.values, data
                )
            )

            view.xAxis.valueFormatter = HourAxisHourFormatter(data)
            view.xAxis.granularity = 1f
            (view.viewPortHandler).setMinMaxScaleX(1f, 1f)
            (view.viewPortHandler).setMinMaxScaleY(1f, 1f)

            // Disable default legend
            view.legend.isEnabled = false

            // Disable default description
            view.description.isEnabled = false

            // Highlight/Marker
            val mv = MarkerView(view.context, R.layout.circle_marker)
            mv.offset = MPPointF(-mv.width.toFloat() / 2f, -mv.height.toFloat() / 2f)
            view.marker = mv

            // Highlight/Touch listeners
            view.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // Selection and deselection both pass straight through to onHighlight.
                override fun onValueSelected(e: Entry?, h: Highlight?) = onHighlight(h)
                override fun onNothingSelected() = onHighlight(null)
            })
            view.onTouchListener = LineChartScrollTouchInterceptor(view, object : Runnable {
                // Clears the chart's own highlight as well as the caller's, so the drawn highlight
                // and the caller's state stay in step.
                override fun run() {
                    view.highlightValue(null)
                    onHighlight(null)
                }
            })

            view.isDragEnabled = true
            view.setMaxVisibleValueCount(Int.MAX_VALUE)

            if (data.type == Observation.Type.HUMIDITY) {
                (view.axisLeft).apply {
                    // Humidity is a percentage, so its axis is fixed to 0–100 instead of following
                    // the data.
                    axisMaximum = 100f
                    axisMinimum = 0f
                }
            } else {
                view.calculateFullYRange()
            }

            view.invalidate()
        },
    )
}

/**
 * Rounds the left axis range out to whole units and widens the top until
 * the range divides evenly into the label intervals.
 */
fun LineChart.calculateFullYRange(forceAbsolute: Boolean = false) {
    // Holds the number of intervals between labels, e.g. 4 when labelCount is 5, and is used below
    // as the divisor.
    val chartMin =
        axisLeft.run { labelCount - 1  }

    // With forceAbsolute the lower end stays at 0 instead of the data minimum.
    var min: Float = 0f
    val max: Float? = this.lineData?.getYMax(YAxis.AxisDependency.LEFT)
    if (!forceAbsolute) {
        this.lineData
            ?.getYMin(YAxis.AxisDependency.LEFT)
            ?.let {
                min = it
            }
    }

    // With no line data, max is null and the axis limits are left unchanged.
    max?.let { maxEndVal ->
        val magnitude: Float = 1f

        // Rounds down to a whole unit and takes one extra unit off negatives: -2.3 becomes -3,
        // -2.0 also becomes -3, while 2.7 becomes 2.
        val startVal = if (min < 0f)
            min - magnitude - (min % magnitude)
        else
            min - (min % magnitude)

        // Rounds up to a whole unit and adds headroom for non-negatives: 17.4 and 17.0 both become
        // 18, while -1.5 becomes -1.
        var endVal = if (max < 0f)
            maxEndVal - (maxEndVal % magnitude)
        else
            maxEndVal + magnitude - (max % magnitude)

        // Raises the top one unit at a time until the span splits into whole-unit intervals; with
        // 4 intervals, start 2 and end 19, the span 17 gives 4.25, and the loop stops at end 22,
        // where 20/4 is 5.
        while (((endVal - startVal) / chartMin % magnitude) > 0.0001F) {
            endVal += magnitude
        }

        axisLeft.apply {
            axisMaximum = endVal
            axisMinimum = startVal
        }
        return
    }
}
