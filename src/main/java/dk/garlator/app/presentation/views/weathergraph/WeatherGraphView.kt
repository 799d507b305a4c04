/*
 * Shows three stacked charts of the weather hours (temperature, wind and precipitation) and keeps
 * them panned and zoomed together. Construction inflates the layout, configures each chart and
 * then wires up gestures. Only the temperature chart handles gestures itself: touches on the wind
 * and rain charts are forwarded to it, and its gesture listener copies its horizontal viewport
 * onto the other two. When the base class reports new weather hours, each chart gets fresh data
 * and a new Y range. After 500 ms all three charts are zoomed by the same factor and moved to the
 * start.
 */
package dk.garlator.app.presentation.views.weathergraph

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.github.mikephil.charting.charts.Chart
import dk.garlator.app.databinding.ViewWeatherGraphBinding
import dk.garlator.app.util.calculateYRange
import dk.garlator.app.util.generatePrecipitationGraph
import dk.garlator.app.util.generateTemperatureGraph
import dk.garlator.app.util.generateWindGraph
import dk.garlator.app.util.setupPrecipitationGraph
import dk.garlator.app.util.setupWindGraph

class WeatherGraphView : BaseGraphView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The binding getter throws until this assignment has run, so the layout must be inflated
        // before setupGraphs and setupGraphListeners.
        _binding = ViewWeatherGraphBinding.inflate(LayoutInflater.from(context), this, true)
        setupGraphs()
        setupGraphListeners()
    }

    private var _binding: ViewWeatherGraphBinding? = null
    private val binding get() = _binding!!

    /**
     * Used both when the charts are configured and for the delayed horizontal zoom, so all three
     * charts share one X scale.
     */
    private val zoomFactor = 5f

    private fun setupGraphs() {
        // Only the wind chart gets xAxisHourFormatter for its X axis; the temperature chart passes
        // null.
        binding.viewWeatherGraphTemperatureChart.setupWindGraph(zoomFactor, null)
        binding.viewWeatherGraphWindChart.setupWindGraph(
            zoomFactor,
            xAxisHourFormatter
        )
        binding.viewWeatherGraphRainChart.setupPrecipitationGraph(zoomFactor)
        // Tap highlighting is turned off so that taps act only as gestures for panning and
        // zooming.
        binding.viewWeatherGraphTemperatureChart.setHighlightPerTapEnabled(false)
        binding.viewWeatherGraphWindChart.setHighlightPerTapEnabled(false)
        binding.viewWeatherGraphRainChart.setHighlightPerTapEnabled(false)
    }

    private fun setupGraphListeners() {
        ViewCompat.setNestedScrollingEnabled(binding.viewWeatherGraphTemperatureChart, false)
        ViewCompat.setNestedScrollingEnabled(binding.viewWeatherGraphWindChart, false)
        ViewCompat.setNestedScrollingEnabled(binding.viewWeatherGraphRainChart, false)
        // The temperature chart is the single source of gestures, and every gesture it reports
        // pushes its matrix to the wind and rain charts.
        binding.viewWeatherGraphTemperatureChart.onChartGestureListener =
            SimpleChartGestureListener {
                syncGraphs(
                    binding.viewWeatherGraphTemperatureChart,
                    binding.viewWeatherGraphWindChart,
                    binding.viewWeatherGraphRainChart
                )
            }
        // The wind chart's own touch handling is bypassed, so its viewport changes only through
        // syncGraphs.
        binding.viewWeatherGraphWindChart.setOnTouchListener { _, event ->
            binding.viewWeatherGraphTemperatureChart.onTouchEvent(event)
        }
        binding.viewWeatherGraphRainChart.setOnTouchListener { _, event ->
            binding.viewWeatherGraphTemperatureChart.onTouchEvent(event)
        }
    }

    /**
     * Copies the source's X scale, X translation and X skew into each destination matrix and
     * leaves the destination's vertical values untouched. For example, a source with scale X 5 and
     * translation X -300 gives each destination 5 and -300, while each destination keeps its own Y
     * scale and offset.
     */
    private fun syncGraphs(sourceChart: Chart<*>, vararg destCharts: Chart<*>) {

        val m = sourceChart.viewPortHandler.matrixTouch

        // Remap the matrix based on current chart
        val values = FloatArray(9)
        // This array is reused for every destination, which is fine because getValues overwrites
        // all nine entries on each pass.
        val destValues = FloatArray(9)
        m.getValues(values)

        destCharts.forEach { dc ->
            // Get the matrix
            val dm = dc.viewPortHandler.matrixTouch
            dm.getValues(destValues)
            // Apply horizontal scale
            destValues[Matrix.MSCALE_X] = values[Matrix.MSCALE_X]
            // Apply horizontal translation
            destValues[Matrix.MTRANS_X] = values[Matrix.MTRANS_X]
            // Apply horizontal skew
            destValues[Matrix.MSKEW_X] = values[Matrix.MSKEW_X]
            // Write values to the chart matrix.
            dm.setValues(destValues)
            // Redraw.
            dc.viewPortHandler.refresh(dm, dc, true)
        }
    }

    /**
     * Data is replaced right away, but zoom and scroll wait for the delayed block below.
     */
    override fun onWeatherHoursChanged() {

        doTemperatureGraph()
        doWindGraph()
        doRainGraphs()

        // Zoom in after a short delay
        postDelayed({
            binding.viewWeatherGraphTemperatureChart.zoom(zoomFactor, 1f, 0f, 0f)
            binding.viewWeatherGraphRainChart.zoom(zoomFactor, 1f, 0f, 0f)
            binding.viewWeatherGraphWindChart.zoom(zoomFactor, 1f, 0f, 0f)

            // scroll graphs to the start
            binding.viewWeatherGraphTemperatureChart.moveViewToX(-100f)
            binding.viewWeatherGraphRainChart.moveViewToX(-100f)
            binding.viewWeatherGraphWindChart.moveViewToX(-100f)
        }, 500L)
    }

    private fun doTemperatureGraph() {
        // The chart data is rebuilt from the current weatherHours on each change.
        binding.viewWeatherGraphTemperatureChart.data =
            weatherHours.generateTemperatureGraph(context)

        // The Y range is computed after the data is assigned, because it depends on that data.
        binding.viewWeatherGraphTemperatureChart.calculateYRange()

        binding.viewWeatherGraphTemperatureChart.invalidate()
    }

    private fun doWindGraph() {
        binding.viewWeatherGraphWindChart?.data =
            weatherHours.generateWindGraph(context)

        // Unlike the other two charts, the wind chart calls calculateYRange with true.
        binding.viewWeatherGraphWindChart.calculateYRange(true)

        binding.viewWeatherGraphWindChart?.invalidate()
    }

    private fun doRainGraphs() {
        binding.viewWeatherGraphRainChart?.data =
            weatherHours.generatePrecipitationGraph(context)

        binding.viewWeatherGraphRainChart.calculateYRange()

        binding.viewWeatherGraphRainChart?.invalidate()
    }
}
