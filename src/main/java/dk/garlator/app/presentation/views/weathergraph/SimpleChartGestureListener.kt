/*
 * Adapts the chart gesture callbacks to a single lambda with no arguments. Each of the eight
 * callbacks ignores its event data and invokes listener, so the caller learns only that some chart
 * gesture happened.
 */
package dk.garlator.app.presentation.views.weathergraph

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

class SimpleChartGestureListener(
    private val listener: () -> Unit
) : OnChartGestureListener {

    override fun onChartGestureStart(
        me: MotionEvent,
        lastPerformedGesture: ChartTouchListener.ChartGesture
    ) {
        // Gesture start and gesture end both call listener, so one gesture can invoke it more than
        // once.
        listener.invoke()
    }

    override fun onChartGestureEnd(
        me: MotionEvent,
        lastPerformedGesture: ChartTouchListener.ChartGesture
    ) {
        listener.invoke()
    }

    override fun onChartLongPressed(me: MotionEvent) {
        listener.invoke()
    }

    override fun onChartDoubleTapped(me: MotionEvent) {
        listener.invoke()
    }

    override fun onChartSingleTapped(me: MotionEvent) {
        listener.invoke()
    }

    override fun onChartFling(
        me1: MotionEvent,
        me2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ) {
        listener.invoke()
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
        listener.invoke()
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        listener.invoke()
    }
}
