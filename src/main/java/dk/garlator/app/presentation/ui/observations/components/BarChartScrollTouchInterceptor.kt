package dk.garlator.app.presentation.ui.observations.components

import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.listener.ChartTouchListener
import kotlin.math.abs

/**
 * Keeps the chart's parent from intercepting mostly horizontal drags,
 * then hands every touch on to the chart's original touch listener.
 */
class BarChartScrollTouchInterceptor(
    private val chart: BarChart,
    private val unHighlighter: Runnable? = null
) : ChartTouchListener<BarChart>(chart) {
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Read once at construction, so this must be created before it is set as the chart's listener,
     * or it would forward to itself.
     */
    private val oldTouch = chart.onTouchListener

    override fun onTouch(v: View?, me: MotionEvent?): Boolean {
        if (me != null) {
            when (me.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = me.x
                    lastY = me.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dX = me.x - lastX
                    val dY = me.y - lastY
                    // A ratio below 1 means mostly horizontal: dX 10, dY 4 gives 0.4. With dX 0
                    // the ratio is infinite or NaN and the check fails.
                    if (abs(dY / dX) < 1) {
                        // Mostly horizontal movement: keep the parent from intercepting touch events
                        chart.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    lastX = me.x
                    lastY = me.y
                }
                else -> {
                    // Un-highlight after a delay, restarting the delay on every further touch
                    unHighlighter?.let {
                        chart.removeCallbacks(it)
                        chart.postDelayed(it, 600)
                    }
                    // Enable all parents to intercept touch event
                    chart.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return oldTouch.onTouch(v, me)
    }
}
