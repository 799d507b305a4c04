// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and left/right y axes.
// Each draw works out the axis ranges and label positions, the content offsets and the value to
// pixel matrices, then draws grid, data (through its renderer), highlights, axes, values, legend
// and markers. Touches pan the chart within its zoom limits and highlight the nearest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {

    // Set in init(), which runs from the Chart constructor: no initialisers here.
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected Paint mGridBackgroundPaint;
    protected boolean mDragEnabled;
    protected boolean mHighlightPerDragEnabled;
    protected boolean mDrawGridBackground;
    protected float mExtraBottomOffset;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mDragEnabled = true;
        mHighlightPerDragEnabled = true;
        mDrawGridBackground = false;
        mExtraBottomOffset = 0f;
        mChartTouchListener = new BarLineChartTouchListener(this);
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** Ranges, y labels, content offsets, matrices, then x labels (they depend on the zoom). */
    protected void prepareForDraw() {
        // Every draw recalculates the data ranges here. In MPAndroidChart, onDraw recalculates
        // them only when auto scaling of min and max is on; otherwise that happens in
        // notifyDataSetChanged.
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        calculateOffsets();
        mViewPortHandler.limitTransAndScale(mViewPortHandler.getMatrixTouch());
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset();
        mRightAxisTransformer.prepareMatrixOffset();
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
    }

    /** Room for the y labels, x labels and legend, at least 15 dp on each side. */
    protected void calculateOffsets() {
        float left = 0f, top = 0f, right = 0f, bottom = 0f;
        float legendHeight = getLegendHeight();
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top += legendHeight;
        } else {
            bottom += legendHeight;
        }
        // Here the y labels get room whatever their label position. MPAndroidChart reserves width
        // only for labels positioned outside the chart.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint paint = mXAxisRenderer.getPaintAxisLabels();
            paint.setTextSize(mXAxis.getTextSize());
            float height = Utils.calcTextHeight(paint) + mXAxis.getYOffset();
            // Here every x axis position other than TOP reserves room at the bottom. In
            // MPAndroidChart, BOTH_SIDED reserves room at the top and bottom, and TOP_INSIDE and
            // BOTTOM_INSIDE reserve none.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += height;
            else bottom += height;
        }
        bottom += mExtraBottomOffset;
        // The 15 dp floor is fixed in this stub. MPAndroidChart takes it from setMinOffset, whose
        // default is 15.
        float min = Utils.convertDpToPixel(15f);
        mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top),
                Math.max(min, right), Math.max(min, bottom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || !mViewPortHandler.hasChartDimens()) return;
        prepareForDraw();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        if (mRenderer != null) mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mRenderer != null) mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    /** The entry nearest to the touch (by x, then y) among the highlightable data sets, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Any highlightable entry can be picked here, however far it is from the touch.
        // MPAndroidChart's highlighter drops entries farther away than the chart's maximum
        // highlight distance.
        return closestHighlight(mData, -1, x, y, null);
    }

    protected Highlight closestHighlight(ChartData<?> data, int dataIndex, float x, float y, Highlight best) {
        if (data == null) return best;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            float[] values = {x, y};
            trans.pixelsToValue(values);
            Entry e = set.getEntryForXValue(values[0], values[1]);
            if (e == null) continue;
            float[] pixels = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            trans.pointValuesToPixel(pixels);
            Highlight h = new Highlight(e.getX(), e.getY(), pixels[0], pixels[1], i, set.getAxisDependency());
            h.setDataIndex(dataIndex);
            if (best == null) {
                best = h;
                continue;
            }
            float dx = Math.abs(h.getXPx() - x);
            float bestDx = Math.abs(best.getXPx() - x);
            if (dx < bestDx || (dx == bestDx && Math.abs(h.getYPx() - y) < Math.abs(best.getYPx() - y))) best = h;
        }
        return best;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    /** Extra space below the content, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** Back to no zoom (or the smallest zoom allowed). */
    public void resetZoom() {
        mViewPortHandler.refresh(new Matrix(), this, true);
    }

    /** Zooms by the factors around the point (pixels), within the zoom limits. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
        matrix.postScale(scaleX, scaleY, x, y);
        mViewPortHandler.refresh(matrix, this, true);
    }

    /** Scrolls so that xValue is at the left edge of the content (as far as the zoom allows). */
    public void moveViewToX(float xValue) {
        if (mData == null || !mViewPortHandler.hasChartDimens()) {
            post(() -> moveViewToX(xValue));
            return;
        }
        prepareForDraw();
        float[] point = {xValue, 0f};
        getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(point);
        Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
        matrix.postTranslate(-(point[0] - mViewPortHandler.contentLeft()), 0f);
        mViewPortHandler.refresh(matrix, this, true);
    }

    @Override
    public float getLowestVisibleX() {
        float[] point = {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(point);
        return Math.max(mXAxis.mAxisMinimum, point[0]);
    }

    @Override
    public float getHighestVisibleX() {
        float[] point = {mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(point);
        return Math.min(mXAxis.mAxisMaximum, point[0]);
    }

    @Override
    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }
}
