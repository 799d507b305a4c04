// Stand-in for MPAndroidChart's YAxisRenderer: draws a y axis's line, its horizontal grid lines,
// its zero line and its labels beside the content (left or right).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;
    private final Path mGridPath = new Path();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private float pixelY(float value) {
        float[] point = {0f, value};
        mTrans.pointValuesToPixel(point);
        return point[1];
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float x;
        // Labels always sit outside the content, whereas MPAndroidChart can also draw them inside
        // the chart, with the alignment flipped, and can leave out the top or bottom entry.
        if (mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            x = mViewPortHandler.contentLeft() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            x = mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        // Each label is centred vertically on its value.
        float baselineOffset = -Utils.calcTextHeight(mAxisLabelPaint) / 2f - mAxisLabelPaint.getFontMetrics().ascent;
        for (int i = 0; i < mYAxis.mEntryCount && i < mYAxis.mEntries.length; i++) {
            float y = pixelY(mYAxis.mEntries[i]);
            // The axis's y offset is ignored here, unlike MPAndroidChart, which adds it to each
            // label's vertical shift.
            c.drawText(mYAxis.getFormattedLabel(i), x, y + baselineOffset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        int save = c.save();
        c.clipRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop() - mYAxis.getGridLineWidth(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom() + mYAxis.getGridLineWidth());
        if (mYAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            for (int i = 0; i < mYAxis.mEntryCount && i < mYAxis.mEntries.length; i++) {
                float y = pixelY(mYAxis.mEntries[i]);
                mGridPath.reset();
                mGridPath.moveTo(mViewPortHandler.contentLeft(), y);
                mGridPath.lineTo(mViewPortHandler.contentRight(), y);
                c.drawPath(mGridPath, mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            float y = pixelY(0f);
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mYAxis.getZeroLineColor());
            mGridPaint.setStrokeWidth(mYAxis.getZeroLineWidth());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
        c.restoreToCount(save);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
