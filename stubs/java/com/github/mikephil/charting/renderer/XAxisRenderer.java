// Stand-in for MPAndroidChart's XAxisRenderer: draws the x axis's line, its vertical grid lines
// (from the bottom up, so dashes start at the bottom) and its labels above or below the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;
    private final Path mGridPath = new Path();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** When zoomed in, labels are worked out for the visible range only. */
    @Override
    public void computeAxis(float min, float max) {
        if (mViewPortHandler.contentWidth() > 10 && mViewPortHandler.getScaleX() > 1f) {
            float[] edges = {mViewPortHandler.contentLeft(), 0f, mViewPortHandler.contentRight(), 0f};
            mTrans.pixelsToValue(edges);
            // The visible edges only narrow the given range here; once the chart is not fully
            // zoomed out, MPAndroidChart replaces the range with the visible edges.
            min = Math.max(min, edges[0]);
            max = Math.min(max, edges[2]);
        }
        computeAxisValues(min, max);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // Any position but TOP is drawn below the content, whereas MPAndroidChart draws the inside
        // positions within the content and BOTH_SIDED on both edges.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            drawLabels(c, mViewPortHandler.contentTop() - mXAxis.getYOffset(), new MPPointF(0.5f, 1.0f));
        } else {
            drawLabels(c, mViewPortHandler.contentBottom() + mXAxis.getYOffset(), new MPPointF(0.5f, 0.0f));
        }
    }

    /** Draws the label of each entry at its x; anchor says which point of the label sits there. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] point = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount && i < mXAxis.mEntries.length; i++) {
            point[0] = mXAxis.mEntries[i];
            point[1] = 0f;
            mTrans.pointValuesToPixel(point);
            if (!mViewPortHandler.isInBoundsX(point[0])) continue;
            String label = mXAxis.getFormattedLabel(i);
            if (label == null || label.isEmpty()) continue;
            float width = mAxisLabelPaint.measureText(label);
            float height = Utils.calcTextHeight(mAxisLabelPaint);
            float left = point[0] - width * anchor.x;
            float top = pos - height * anchor.y;
            c.drawText(label, left, top - mAxisLabelPaint.getFontMetrics().ascent, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        int save = c.save();
        c.clipRect(mViewPortHandler.contentLeft() - mXAxis.getGridLineWidth(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentRight() + mXAxis.getGridLineWidth(), mViewPortHandler.contentBottom());
        float[] point = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount && i < mXAxis.mEntries.length; i++) {
            point[0] = mXAxis.mEntries[i];
            point[1] = 0f;
            mTrans.pointValuesToPixel(point);
            mGridPath.reset();
            mGridPath.moveTo(point[0], mViewPortHandler.contentBottom());
            mGridPath.lineTo(point[0], mViewPortHandler.contentTop());
            c.drawPath(mGridPath, mGridPaint);
        }
        c.restoreToCount(save);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        // BOTH_SIDED gets only the bottom line here, whereas MPAndroidChart draws a line at both
        // edges.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
