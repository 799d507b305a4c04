/*
 * Shows a wind dataset as a line chart embedded in Compose through AndroidView. The factory builds
 * the chart, and update rebuilds and reapplies the listeners, the average and gust lines, the axis
 * styling, an hour-based X axis renderer and formatter, and a marker. Only the average line can be
 * selected, and its highlight is passed to onHighlight. A touch interceptor is given a callback
 * that clears the highlight and reports null. Data is set before calculateFullYRange and
 * invalidate, so the range and redraw use the new lines.
 */
package dk.garlator.app.presentation.ui.observations.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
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
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.models.WindDataset
import dk.garlator.app.domain.models.generateLine
import dk.garlator.app.util.dp
import timber.log.Timber

/**
 * update can run again when windData or onHighlight change, and each run replaces the listeners
 * and chart data rather than stacking them.
 */
@Composable
fun WindGraph(
    windData: WindDataset,
    onHighlight: (Highlight?) -> Unit = {},
) {
    // factory runs once for this view, so the LineChart stays the same across recompositions while
    // update keeps its setup current.
    AndroidView(
        factory = { LineChart(it) },
        modifier = Modifier.fillMaxSize(),
        update = { chart ->
            Timber.i(chart.toString())
            chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // Only the average set can produce this highlight, because the gust set has
                    // highlighting turned off.
                    onHighlight(h)
                }
                override fun onNothingSelected() {
                    // Reports null when the chart says nothing is selected, so the caller can
                    // clear its own selection state.
                    onHighlight(null)
                }
            })
            chart.setOnTouchListener(LineChartScrollTouchInterceptor(
                chart,
                Runnable {
                    // highlightValue(null) does not notify the selection listener, so the caller
                    // is told directly on the next line to keep both in step.
                    chart.highlightValue(null)
                    onHighlight(null)
                })
            )

            // Set the wind speed average line.
            val windAverageEntries = windData.speedSet.generateLine()
            val windAverageDataSet = LineDataSet(windAverageEntries, Translation.measurements.windAverage.capitalize(
                Locale.current)
            ).apply {
                color = ContextCompat.getColor(chart.context, R.color.obs_graph_line)
                setDrawIcons(false)
                setDrawCircles(false)
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
                lineWidth = 3f
                // Cubic Bezier smoothing draws curves between samples, so between points the line
                // can pass above or below the actual values.
                mode = LineDataSet.Mode.CUBIC_BEZIER
                setDrawHorizontalHighlightIndicator(false)
                isHighlightEnabled = true
                highlightLineWidth = 2f
                highLightColor = ContextCompat.getColor(chart.context, R.color.label3)
            }

            // Set the wind gust line.
            val windGustEntries = windData.gustSet.generateLine()
            val windGustDataSet = LineDataSet(windGustEntries, Translation.measurements.windGust.capitalize(
                Locale.current)
            ).apply {
                color = ContextCompat.getColor(chart.context, R.color.tint2)
                setDrawIcons(false)
                setDrawCircles(false)
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
                lineWidth = 3f
                mode = LineDataSet.Mode.CUBIC_BEZIER
                // Dash and gap lengths of 6 and 4 go through the dp extension before use, and
                // phase 0 starts the pattern on a dash.
                enableDashedLine(6f.dp, 4f.dp, 0f)
                isHighlightEnabled = false
            }

            // Apply data to chart.
            chart.data = LineData(windAverageDataSet, windGustDataSet)

            // Set left Y-axis line.
            chart.axisLeft.apply {
                isEnabled = true
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(chart.context, R.color.obs_graph_grid)
                setDrawZeroLine(true)
                zeroLineWidth = 1f
                zeroLineColor = ContextCompat.getColor(chart.context, R.color.obs_graph_grid)
                // Equal minimum and maximum widths fix the left axis at 18, so the plot area does
                // not shift when label widths change.
                minWidth = 18f
                maxWidth = 18f
                setDrawLabels(true)
                // A forced count of 5 spaces the labels evenly from the axis minimum to the
                // maximum, so the steps can be fractional.
                setLabelCount(5, true)
                textColor = ContextCompat.getColor(chart.context, R.color.obs_graph_text)
                textSize = 12f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Truncates toward zero and pads to two characters. For a 0–10 range the
                        // labels 0, 2.5, 5, 7.5, 10 become " 0", " 2", " 5", " 7", "10".
                        return String.format("%2d", value.toInt())
                    }
                }
            }

            // Hide right Y-axis line.
            chart.axisRight.setEnabled(false)

            // Set X axis lines.
            chart.xAxis.apply {
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(chart.context, R.color.obs_graph_grid)
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                textColor = ContextCompat.getColor(chart.context, R.color.obs_graph_text)
                textSize = 12f
            }

            // X axis renderer based on the wind speed entries.
            chart.setXAxisRenderer(HourAxisRenderer(
                viewPortHandler = chart.viewPortHandler,
                xAxis = chart.xAxis,
                trans = chart.rendererXAxis.transformer,
                data = windAverageDataSet.values,
                observations = windData.speedSet,
            ))

            // Format the x axis labels.
            chart.xAxis.valueFormatter = HourAxisHourFormatter(windData.speedSet)
            chart.xAxis.granularity = 1f

            // Prevent zoom.
            chart.viewPortHandler.setMinMaxScaleX(1f, 1f)
            chart.viewPortHandler.setMinMaxScaleY(1f, 1f)

            // Legend settings.
            chart.legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)

            chart.description.setEnabled(false)

            // Set marker.
            val mv = MarkerView(chart.context, R.layout.circle_marker).apply {
                // A negative offset of half the width and half the height centres the marker on
                // the selected point.
                offset = MPPointF(-width / 2f, -height / 2f)
            }
            chart.marker = mv

            chart.setMaxVisibleValueCount(Integer.MAX_VALUE)

            chart.calculateFullYRange(forceAbsolute = true)

            // Refresh.
            chart.invalidate()
        },
    )
}
