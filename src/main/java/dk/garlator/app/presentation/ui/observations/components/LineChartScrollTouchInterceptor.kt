package dk.garlator.app.presentation.ui.observations.components

import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.listener.ChartTouchListener

class LineChartScrollTouchInterceptor(private val chart: LineChart, private val unHighlighter: Runnable? = null) :
    ChartTouchListener<LineChart>(chart) {
    private var lastX = 0f
    private var lastY = 0f
    /**
     * The chart's existing listener is captured at construction, so it must already be installed.
     * Every event is still forwarded to it. An interceptor installed before (the graphs install a
     * new one on each recomposition) is replaced, not wrapped: its own listener is taken instead.
     */
    private val oldTouch: ChartTouchListener<*> = chart.onTouchListener.let { if (it is LineChartScrollTouchInterceptor) it.oldTouch else it }

    override fun onTouch(v: View?, me: MotionEvent?): Boolean {
        if (me != null) {
            when (me.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = me.x
                    lastY = me.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = me.x - lastX
                    val dy = me.y - lastY
                    // The ratio is measured per move step. For dx 10 and dy 4 it is 0.4, so the
                    // parent is kept from intercepting. When dx is 0 the result is infinite or NaN
                    // and the check fails.
                    val yx = Math.abs(dy / dx)
                    if (yx < 1f) { // keep mostly horizontal moves from the parent
                        chart.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    lastX = me.x
                    lastY = me.y
                }
                else -> {
                    if (unHighlighter != null) {
                        chart.removeCallbacks(unHighlighter)
                        // Any pending unhighlight is dropped first, so only one fires, 50 ms after
                        // the last non-move event.
                        chart.postDelayed(unHighlighter, 1000 / 20L)
                    }
                    // let the parent intercept touch events again
                    chart.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return oldTouch.onTouch(v, me)
    }
}
