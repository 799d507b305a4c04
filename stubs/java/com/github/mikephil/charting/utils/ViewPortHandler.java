// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size, the content rectangle inside
// the axis offsets, and the touch matrix (pan and zoom) kept within the scale limits.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;
    private final float[] mValues = new float[9];

    /**
     * Only stores the size, unlike MPAndroidChart, which also rebuilds the content rectangle with
     * the current offsets. Here restrainViewPort has to follow a size change, or the content
     * rectangle keeps the old size.
     */
    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = Math.max(1f, minScaleX);
        mMaxScaleX = maxScaleX == 0f ? Float.MAX_VALUE : maxScaleX;
        limitTransAndScale(mMatrixTouch);
    }

    public void setMinMaxScaleY(float minScaleY, float maxScaleY) {
        mMinScaleY = Math.max(1f, minScaleY);
        mMaxScaleY = maxScaleY == 0f ? Float.MAX_VALUE : maxScaleY;
        limitTransAndScale(mMatrixTouch);
    }

    /** Takes the new touch matrix, kept within the limits, and redraws the chart when asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch);
        if (invalidate) chart.invalidate();
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    /** Scale within the min/max scales; translation so the content never leaves its rectangle. */
    public void limitTransAndScale(Matrix matrix) {
        matrix.getValues(mValues);
        float scaleX = Math.min(Math.max(mMinScaleX, mValues[Matrix.MSCALE_X]), mMaxScaleX);
        float scaleY = Math.min(Math.max(mMinScaleY, mValues[Matrix.MSCALE_Y]), mMaxScaleY);
        float maxTransX = -mContentRect.width() * (scaleX - 1f);
        float maxTransY = mContentRect.height() * (scaleY - 1f);
        mValues[Matrix.MSCALE_X] = scaleX;
        mValues[Matrix.MSCALE_Y] = scaleY;
        mValues[Matrix.MTRANS_X] = Math.min(Math.max(mValues[Matrix.MTRANS_X], maxTransX), 0f);
        mValues[Matrix.MTRANS_Y] = Math.max(Math.min(mValues[Matrix.MTRANS_Y], maxTransY), 0f);
        matrix.setValues(mValues);
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        y = (float) ((int) (y * 100.f)) / 100.f;
        return mContentRect.bottom >= y;
    }
}
