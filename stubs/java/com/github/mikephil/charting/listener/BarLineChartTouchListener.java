// Stand-in for MPAndroidChart's BarLineChartTouchListener: the default touch handling of charts
// with axes: drag pans the chart (within its zoom), a tap or a drag highlights the nearest value,
// and the gesture listener hears of each gesture.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private final Matrix mSavedMatrix = new Matrix();
    private final float mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    /**
     * This stub handles no second finger, so there is no pinch zoom and onChartScale is never
     * called, unlike MPAndroidChart's listener, which zooms on a pinch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null) return false;
        mGestureDetector.onTouchEvent(event);
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastGesture = ChartGesture.NONE;
                mDragging = false;
                mStartX = event.getX();
                mStartY = event.getY();
                mSavedMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
                if (listener != null) listener.onChartGestureStart(event, mLastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = event.getX() - mStartX;
                float dY = event.getY() - mStartY;
                if (!mDragging && Math.hypot(dX, dY) > mTouchSlop) mDragging = true;
                if (!mDragging) break;
                if (mChart.isDragEnabled()) {
                    mLastGesture = ChartGesture.DRAG;
                    if (mChart.getViewPortHandler().getScaleX() > 1f) {
                        ViewParent parent = mChart.getParent();
                        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    }
                    Matrix matrix = new Matrix(mSavedMatrix);
                    matrix.postTranslate(dX, dY);
                    mChart.getViewPortHandler().refresh(matrix, mChart, true);
                    if (listener != null) listener.onChartTranslate(event, dX, dY);
                } else if (mChart.isHighlightPerDragEnabled()) {
                    mLastGesture = ChartGesture.DRAG;
                    mChart.highlightValue(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (listener != null) listener.onChartGestureEnd(event, mLastGesture);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) listener.onChartSingleTapped(e);
        if (mChart.isHighlightPerTapEnabled()) {
            performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()));
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) listener.onChartDoubleTapped(e);
        // A double tap is only reported here, unlike MPAndroidChart, which also zooms in when
        // double-tap zoom is enabled.
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) listener.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null && e1 != null && e2 != null) listener.onChartFling(e1, e2, velocityX, velocityY);
        // A fling is only reported here, unlike MPAndroidChart, which keeps the chart moving after
        // a drag when drag deceleration is enabled.
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
