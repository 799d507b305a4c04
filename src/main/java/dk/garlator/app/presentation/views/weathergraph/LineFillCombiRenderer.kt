package dk.garlator.app.presentation.views.weathergraph

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * A Renderer that enables Fill on Line Graphs within a combined chart.
 */
class LineFillCombiRenderer(
    chart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : CombinedChartRenderer(chart, animator, viewPortHandler) {

    /**
     * The replacement is inserted at the old renderer's index so the draw order of the
     * sub-renderers stays the same. If no LineChartRenderer was created, the list is left
     * unchanged.
     */
    override fun createRenderers() {
        super.createRenderers()
        // Super creates a default renderer for a LineGraph within this Combined graph, we want to swap that out
        // for our fill enabled one instead.
        val existingLineRenderer: DataRenderer? = mRenderers.find { it is LineChartRenderer }
        if (existingLineRenderer != null) {
            // So find the index
            val renderIdx = mRenderers.indexOf(existingLineRenderer)
            // Remove the existing
            mRenderers.remove(existingLineRenderer)
            // Add our replacement
            mRenderers.add(
                renderIdx,
                LineFillRenderer(mChart.get() as CombinedChart as LineDataProvider, mAnimator, mViewPortHandler)
            )
        }
    }
}
