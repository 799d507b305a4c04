/*
 * Shows weatherHours as two stacked charts: temperature lines with precipitation bars, and a wind
 * chart. Construction inflates the layout and configures both charts once. Each later assignment
 * of weatherHours reaches onWeatherHoursChanged, which rebuilds the data for each chart, installs
 * a fresh CustomTimeAxisRenderer, recomputes the ranges and redraws. The renderer places x-axis
 * grid lines and labels by the hour of day of each entry, using the entry's index as its x
 * position.
 */
package dk.garlator.app.presentation.views.weathergraph

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import dk.garlator.app.databinding.ViewWeatherCombiGraphBinding
import dk.garlator.app.domain.models.WeatherHour
import dk.garlator.app.util.calculateFullXRange
import dk.garlator.app.util.calculateFullYRange
import dk.garlator.app.util.generateFullPrecipitationGraph
import dk.garlator.app.util.generateFullTemperatureGraph
import dk.garlator.app.util.generateFullWindGraph
import dk.garlator.app.util.getPx
import dk.garlator.app.util.setupFullCombiGraph
import dk.garlator.app.util.setupFullWindGraph
import dk.garlator.app.util.toCalendar
import java.util.Calendar

class CombinedWeatherGraphView(
    context: Context,
    attrs: AttributeSet
) : BaseGraphView(context, attrs) {

    //region variables
    private val zoomFactor = 1f
    private var _binding: ViewWeatherCombiGraphBinding
    private val binding get() = _binding
    //endregion

    //region init
    init {
        _binding = ViewWeatherCombiGraphBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Must run after inflation, since it configures the charts held by the binding; the
        // base-class formatters are already initialized by then.
        setupGraphs()
    }
    //endregion

    //region methods
    private fun setupGraphs() = with(binding) {
        // The top chart labels days through xAxisDayFormatter, and the wind chart labels hours
        // through xAxisHourFormatter.
        tempPrecChart.apply {
            setupFullCombiGraph(zoomFactor, xAxisDayFormatter, false)
        }

        windChart.apply {
            setupFullWindGraph(zoomFactor, xAxisHourFormatter, true)
        }

        // Tapping or dragging never highlights a value on either chart.
        binding.tempPrecChart.setHighlightPerTapEnabled(false)
        binding.tempPrecChart.setHighlightPerDragEnabled(false)
        binding.windChart.setHighlightPerTapEnabled(false)
        binding.windChart.setHighlightPerDragEnabled(false)
    }

    /**
     * Both charts are rebuilt on every assignment, whatever the list holds.
     */
    override fun onWeatherHoursChanged() {
        doFullCombiGraph()
        doFullWindGraph()
    }

    private fun doFullCombiGraph() {
        binding.tempPrecChart.apply {
            val lineData = weatherHours.generateFullTemperatureGraph(this@CombinedWeatherGraphView.context)
            // Temperature follows the left y axis and precipitation the right one, so the two
            // scales can differ within one chart.
            lineData.dataSets.forEach { it.axisDependency = YAxis.AxisDependency.LEFT }

            val barData = weatherHours.generateFullPrecipitationGraph(this@CombinedWeatherGraphView.context)
            barData.dataSets.forEach { it.axisDependency = YAxis.AxisDependency.RIGHT }

            val data = CombinedData().apply {
                setData(lineData)
                setData(barData)
            }
            // Data is set before the renderer is built because the renderer reads the chart's
            // first line data set; with none it gets null and computes no entry positions. A new
            // renderer is made on each update because it keeps the list reference it was given,
            // and the setter may store a different list.
            this.setData(data)

            // custom renderer for the hourly grid lines and labels on the x axis
            setXAxisRenderer(
                CustomTimeAxisRenderer(
                    viewPortHandler = this@apply.viewPortHandler,
                    xAxis = this@apply.xAxis,
                    trans = this.rendererXAxis.transformer,
                    data = binding.tempPrecChart.lineData.dataSets.firstOrNull()
                            as BarLineScatterCandleBubbleDataSet<Entry>?,
                    weatherHours = weatherHours
                )
            )

            // Ranges are computed only once the new data is in place.
            calculateFullYRange()
            binding.tempPrecChart.calculateFullXRange()

            // Redraws the chart with the new data and renderer.
            invalidate()
        }
    }

    private fun doFullWindGraph() {
        // Wind data must be set first, because the renderer built below reads windChart.lineData.
        binding.windChart?.data = weatherHours.generateFullWindGraph(context)

        // custom renderer for the hourly grid lines and labels on the x axis
        binding.windChart.setXAxisRenderer(
            CustomTimeAxisRenderer(
                viewPortHandler = binding.windChart.viewPortHandler,
                xAxis = binding.windChart.xAxis,
                trans = binding.windChart.rendererXAxis.transformer,
                data = binding.windChart.lineData.dataSets.firstOrNull()
                        as BarLineScatterCandleBubbleDataSet<Entry>?,
                weatherHours = weatherHours
            )
        )
        binding.windChart.calculateFullXRange()

        // Same range step as the top chart, but flagged as the wind graph.
        binding.windChart.calculateFullYRange(
            isWindGraph = true
        )

        binding.windChart.invalidate()
    }
    //endregion

    class CustomTimeAxisRenderer(
        viewPortHandler: ViewPortHandler,
        xAxis: XAxis,
        trans: Transformer,
        private val data: BarLineScatterCandleBubbleDataSet<Entry>?,
        private val weatherHours: List<WeatherHour>
    ) : XAxisRenderer(
        viewPortHandler,
        xAxis,
        trans
    ) {
        /**
         * Labels are placed only at indices whose hour divides by 6, and the chart's formatter
         * then picks the text. The top chart therefore shows a day only at midnight, while the
         * wind chart shows every six-hour time.
         */
        override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
            val labelEntries = calculateEntries(6)

            mXAxis.mEntryCount = labelEntries.size
            mXAxis.mEntries = labelEntries

            // anchor1 refers to the same object as anchor, so changing it when y is 1 also changes
            // the anchor passed to super.
            var anchor1: MPPointF? = anchor

            anchor1?.let {
                if (it.y == 1f) {
                    it.x = -0.10f
                    it.y = 0.9f
                }
            }

            super.drawLabels(c, pos, anchor)

        }

        /**
         * Draws three passes on the same canvas, reloading mEntries and the line style before
         * each. First come solid getPx(2f) lines at midnight, then dashed getPx(1f) lines every
         * six hours, then lines of width 1f every three hours. Midnight also divides by 6 and 3,
         * so it is drawn in all three passes.
         */
        override fun renderGridLines(c: Canvas?) {
            val dayEntries = calculateEntries(24)

            mXAxis.mEntryCount = dayEntries.size
            mXAxis.mEntries = dayEntries

            mXAxis.gridLineWidth = getPx(2f)
            mXAxis.disableGridDashedLine()

            super.renderGridLines(c)

            val sixHourEntries = calculateEntries(6)

            mXAxis.mEntryCount = sixHourEntries.size
            mXAxis.mEntries = sixHourEntries

            mXAxis.gridLineWidth = getPx(1f)
            mXAxis.enableGridDashedLine(10f, 10f, 0f)

            super.renderGridLines(c)

            val threeHourEntries = calculateEntries(3)

            mXAxis.mEntryCount = threeHourEntries.size
            mXAxis.mEntries = threeHourEntries

            mXAxis.gridLineWidth = 1f
            // A 14-unit dash followed by a 20000-unit gap at phase 0 leaves only a short 14-unit
            // stroke at the start of each three-hour line.
            mXAxis.enableGridDashedLine(14f, 20000f, 0f)

            super.renderGridLines(c)
        }

        // x positions of the entries whose hour of day is divisible by hourNum
        private fun calculateEntries(hourNum: Int): FloatArray {
            // Stays empty when data is null.
            var floatArray = floatArrayOf()

            data?.let {
                // The range includes entryCount itself. Any index without a matching weatherHours
                // item throws, and the empty catch skips it. Example: if entries start at 22:00,
                // hourNum 24 yields [2.0] and hourNum 6 yields [2.0, 8.0, 14.0, ...].
                for (m in 0..data.entryCount) {
                    try {
                        weatherHours[m].time.toCalendar().also { cal ->
                            if (cal.get(Calendar.HOUR_OF_DAY) % hourNum == 0) {
                                val x1 = m.toFloat()
                                floatArray += x1
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            return floatArray
        }
    }
}
