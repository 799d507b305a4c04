// Stand-in for MPAndroidChart's AxisRenderer: works out an axis's label positions (evenly spread
// with force, else at round steps) and holds the paints axis renderers draw with.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /**
     * Labels are worked out for min..max as given, unlike MPAndroidChart, whose computeAxis also
     * takes an inverted flag and narrows the range to the visible content when the chart is zoomed
     * in.
     */
    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
    }

    /** Sets mAxis.mEntries, mEntryCount and mDecimals for the range min..max. */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        double interval;
        if (mAxis.isForceLabelsEnabled()) {
            interval = range / (labelCount - 1);
            mAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) mAxis.mEntries[i] = (float) (min + i * interval);
            mAxis.mEntryCount = labelCount;
        } else {
            // Steps here are only 1, 2, 5 or 10 times a power of ten, unlike MPAndroidChart, which
            // rounds to one significant digit and lifts only 6 to 9 up to 10, so it can also step
            // by 3 or 4.
            interval = roundStep(range / labelCount);
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) interval = mAxis.getGranularity();
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int count = last >= first ? (int) Math.round((last - first) / interval) + 1 : 0;
            mAxis.mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                double value = first + i * interval;
                mAxis.mEntries[i] = value == 0.0 ? 0f : (float) value;
            }
            mAxis.mEntryCount = count;
        }
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /** The step rounded up to 1, 2, 5 or 10 times a power of ten. */
    private static double roundStep(double step) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double fraction = step / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}
