/*
 * Shows observation bars in a chart view embedded in Compose, reapplying the whole chart setup in
 * the update callback on each recomposition. The bars come from data.generateBars(), and the x
 * axis gets HourAxisRenderer and HourAxisHourFormatter, which both read the same dataset to map
 * bar indices back to observation times. Selection events and the touch interceptor's delayed
 * unhighlight both report through onHighlight, with null meaning nothing is highlighted.
 * calculateFullYRange runs last because it reads the bar data and the left axis label count that
 * are set earlier in the callback.
 */
package dk.garlator.app.presentation.ui.observations.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import dk.garlator.app.R
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.models.generateBars
import timber.log.Timber

@Composable
fun BarGraph(data: ObservationDataset, onHighlight: (Highlight?) -> Unit = {}) {
    AndroidView(
        factory = { context -> BarChart(context) },
        modifier = Modifier.fillMaxSize(),
        update = { chart ->
            // Callback on re-composition.
            Timber.i(chart.toString())
            val entries = data.generateBars()
            val set1 = BarDataSet(entries, Translation.measurements.menuPrecipitation).apply {
                color = ContextCompat.getColor(chart.context, R.color.obs_graph_line)
                iconsOffset = MPPointF(0f, -12f)
                setDrawIcons(false)
                setDrawValues(false)
                setAxisDependency(YAxis.AxisDependency.LEFT)
                setHighlightEnabled(true)
                setHighLightColor(ContextCompat.getColor(chart.context, R.color.gray))
            }
            chart.data = BarData(set1)
            chart.isHighlightFullBarEnabled = true
            chart.axisLeft.apply {
                isEnabled = true
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(chart.context, R.color.obs_graph_grid)
                setDrawZeroLine(true)
                zeroLineWidth = 1f
                zeroLineColor = ContextCompat.getColor(chart.context, R.color.obs_graph_grid)
                // Equal min and max width keep the left axis at a fixed width, whatever the label
                // text.
                this.minWidth = 18f
                this.maxWidth = 18f
                setDrawLabels(true)
                // Forcing exactly five labels gives four intervals, which calculateFullYRange uses
                // to choose whole-number steps.
                setLabelCount(5, true)
                textColor = ContextCompat.getColor(chart.context, R.color.obs_graph_text)
                textSize = 12f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Values are truncated to Int and right-aligned in two characters, so 7.9f
                        // becomes " 7". The integer bounds and steps from calculateFullYRange keep
                        // every label on a whole number.
                        return String.format("%2d", value.toInt())
                    }
                }
            }
            chart.axisRight.apply {
                isEnabled = false
            }
            chart.xAxis.apply {
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(chart.context, R.color.obs_graph_grid)
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                textColor = ContextCompat.getColor(chart.context, R.color.obs_graph_text)
                textSize = 12f
            }
            chart.setXAxisRenderer(
                HourAxisRenderer(
                    chart.viewPortHandler,
                    chart.xAxis,
                    chart.rendererXAxis.transformer,
                    set1.values,
                    data
                )
            )
            chart.xAxis.apply {
                // Labels are formatted per bar index, and the renderer above only supplies indices
                // that fall on full hours divisible by 6.
                valueFormatter = HourAxisHourFormatter(data)
                granularity = 1f
            }

            // Disable zoom
            chart.viewPortHandler.setMinMaxScaleX(1f, 1f)
            chart.viewPortHandler.setMinMaxScaleY(1f, 1f)

            chart.legend.isEnabled = false
            chart.description.isEnabled = false

            fun unHighlightValues() {
                // Clears the drawn highlight and tells the caller. It is handed to the touch
                // interceptor, which decides when to call it.
                chart.highlightValue(null)
                onHighlight(null)
            }

            chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    onHighlight(h)
                }

                override fun onNothingSelected() {
                    onHighlight(null)
                }
            })
            chart.onTouchListener =
                BarChartScrollTouchInterceptor(chart, unHighlighter = { unHighlightValues() })

            val markerView = MarkerView(chart.context, R.layout.circle_marker)
            markerView.offset = MPPointF(-markerView.width.toFloat() / 2, -markerView.height.toFloat() / 2)
            chart.marker = markerView
            chart.setDrawMarkers(true)
            chart.setMaxVisibleValueCount(Int.MAX_VALUE)
            chart.calculateFullYRange(forceAbsolute = true)
            chart.invalidate()
        }
    )
}

/**
 * Sets the left axis bounds to integers whose span divides evenly by the label intervals, so every
 * label is a whole number. With forceAbsolute the minimum is 0; otherwise negative minimums move
 * to the next integer below, even when already whole, and positive ones are truncated. The maximum
 * is the data maximum raised to the next integer, then increased by one until span divided by
 * intervals has no fraction. Example: max 5.3 with 5 labels gives 4 intervals; 6 gives 1.5, 7
 * gives 1.75 and 8 gives 2, so the axis runs from 0 to 8. Without bar data nothing changes.
 */
fun BarChart.calculateFullYRange(forceAbsolute: Boolean = false) {
    val labelCount = this.axisLeft.labelCount - 1
    val data = this.barData
    val maxVal = data?.getYMax(YAxis.AxisDependency.LEFT)
    val minVal = if (forceAbsolute) 0F else data?.getYMin(YAxis.AxisDependency.LEFT) ?: 0F
    if (maxVal != null) {
        // When all data is below zero, the top is the minimum truncated toward zero, which is 0
        // with forceAbsolute.
        var max = if (maxVal < 0) minVal - (minVal % 1) else maxVal + 1 - (maxVal % 1)
        val min = if (minVal < 0) minVal - 1 - (minVal % 1) else minVal - (minVal % 1)
        var range = (max - min) / labelCount
        // The small tolerance absorbs float error from the division.
        while (range % 1 > 0.0001f) {
            max++
            range = (max - min) / labelCount
        }
        this.axisLeft.axisMaximum = max
        this.axisLeft.axisMinimum = min
    }
}
