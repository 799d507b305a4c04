// Stand-in for MPAndroidChart's LineChartRenderer: draws each line data set as straight, stepped
// or curved segments, with its fill (to the fill formatter's line), circles, values and icons, and
// the highlight lines. Dashed lines and curves are drawn on a bitmap laid over the chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    /**
     * One fixed curve intensity is used for every set, whereas MPAndroidChart reads it per set
     * from the data set's cubic intensity.
     */
    private static final float CUBIC_INTENSITY = 0.2f;

    protected LineDataProvider mChart;
    protected Bitmap mDrawBitmap;
    protected Canvas mBitmapCanvas;
    protected Path cubicPath = new Path();
    protected Path cubicFillPath = new Path();
    protected Path mGenerateFilledPathBuffer = new Path();
    private final ValueFormatter mValueFormatter = new ValueFormatter() {
    };

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();
        LineData lineData = mChart.getLineData();
        if (width <= 0 || height <= 0 || lineData == null) return;
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != width || mDrawBitmap.getHeight() != height) {
            mDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        for (ILineDataSet set : lineData.getDataSets()) {
            // Sets are drawn whenever they have entries, whether visible or not; MPAndroidChart
            // skips sets whose visibility flag is off.
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
        c.drawBitmap(mDrawBitmap, 0, 0, null);
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        switch (dataSet.getMode()) {
            case CUBIC_BEZIER:
                drawCurve(dataSet, false);
                break;
            case HORIZONTAL_BEZIER:
                drawCurve(dataSet, true);
                break;
            default:
                drawLinear(c, dataSet);
                break;
        }
        mRenderPaint.setPathEffect(null);
    }

    /** Straight (or stepped) segments between neighbouring visible entries, one colour each. */
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        Canvas canvas = dataSet.isDashedLineEnabled() ? mBitmapCanvas : c;
        mXBounds.set(mChart, dataSet);
        if (dataSet.isDrawFilledEnabled() && dataSet.getEntryCount() > 0) {
            drawLinearFill(c, dataSet, trans, mXBounds);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        boolean stepped = dataSet.isDrawSteppedEnabled();
        float[] buffer = new float[stepped ? 8 : 4];
        for (int j = mXBounds.min; j < mXBounds.min + mXBounds.range; j++) {
            Entry e1 = dataSet.getEntryForIndex(j);
            Entry e2 = dataSet.getEntryForIndex(j + 1);
            if (e1 == null || e2 == null) continue;
            buffer[0] = e1.getX();
            buffer[1] = e1.getY() * phaseY;
            if (stepped) {
                buffer[2] = e2.getX();
                buffer[3] = e1.getY() * phaseY;
                buffer[4] = e2.getX();
                buffer[5] = e1.getY() * phaseY;
                buffer[6] = e2.getX();
                buffer[7] = e2.getY() * phaseY;
            } else {
                buffer[2] = e2.getX();
                buffer[3] = e2.getY() * phaseY;
            }
            trans.pointValuesToPixel(buffer);
            mRenderPaint.setColor(dataSet.getColor(j));
            canvas.drawLines(buffer, mRenderPaint);
        }
    }

    /** Fills between the visible part of the line and the fill formatter's line. */
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
        Path filled = mGenerateFilledPathBuffer;
        filled.reset();
        float phaseY = mAnimator.getPhaseY();
        float fillY = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        Entry first = dataSet.getEntryForIndex(bounds.min);
        if (first == null) return;
        filled.moveTo(first.getX(), fillY);
        Entry last = first;
        for (int i = bounds.min; i <= bounds.min + bounds.range; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (e == null) break;
            filled.lineTo(e.getX(), e.getY() * phaseY);
            last = e;
        }
        filled.lineTo(last.getX(), fillY);
        filled.close();
        trans.pathValueToPixel(filled);
        fill(c, filled, dataSet);
    }

    /**
     * A smooth curve through the visible entries: horizontal control points (horizontal) or
     * Catmull-Rom style ones. The fill and the curve go to the bitmap canvas.
     */
    private void drawCurve(ILineDataSet dataSet, boolean horizontal) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        mXBounds.set(mChart, dataSet);
        cubicPath.reset();
        Entry first = dataSet.getEntryForIndex(mXBounds.min);
        if (first == null) return;
        cubicPath.moveTo(first.getX(), first.getY() * phaseY);
        int end = mXBounds.min + mXBounds.range;
        for (int j = mXBounds.min + 1; j <= end; j++) {
            Entry prev = dataSet.getEntryForIndex(j - 1);
            Entry cur = dataSet.getEntryForIndex(j);
            if (prev == null || cur == null) break;
            if (horizontal) {
                float midX = prev.getX() + (cur.getX() - prev.getX()) / 2f;
                cubicPath.cubicTo(midX, prev.getY() * phaseY, midX, cur.getY() * phaseY,
                        cur.getX(), cur.getY() * phaseY);
            } else {
                Entry before = dataSet.getEntryForIndex(Math.max(j - 2, mXBounds.min));
                Entry after = dataSet.getEntryForIndex(Math.min(j + 1, end));
                if (after == null) after = cur;
                float c1x = prev.getX() + (cur.getX() - before.getX()) * CUBIC_INTENSITY;
                float c1y = (prev.getY() + (cur.getY() - before.getY()) * CUBIC_INTENSITY) * phaseY;
                float c2x = cur.getX() - (after.getX() - prev.getX()) * CUBIC_INTENSITY;
                float c2y = (cur.getY() - (after.getY() - prev.getY()) * CUBIC_INTENSITY) * phaseY;
                cubicPath.cubicTo(c1x, c1y, c2x, c2y, cur.getX(), cur.getY() * phaseY);
            }
        }
        if (dataSet.isDrawFilledEnabled()) {
            cubicFillPath.reset();
            cubicFillPath.addPath(cubicPath);
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
        }
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        trans.pathValueToPixel(cubicPath);
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    /** Closes the curve (in values) down to the fill line and fills it. */
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        float fillY = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        Entry first = dataSet.getEntryForIndex(bounds.min);
        Entry last = dataSet.getEntryForIndex(bounds.min + bounds.range);
        if (first == null || last == null) return;
        spline.lineTo(last.getX(), fillY);
        spline.lineTo(first.getX(), fillY);
        spline.close();
        trans.pathValueToPixel(spline);
        fill(c, spline, dataSet);
    }

    private void fill(Canvas c, Path path, ILineDataSet dataSet) {
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, path, drawable);
        } else {
            drawFilledPath(c, path, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    /** Fills the path (in pixels) with the drawable, stretched over the content. */
    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        int save = c.save();
        c.clipPath(filledPath);
        drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
        drawable.draw(c);
        c.restoreToCount(save);
    }

    /** Fills the path (in pixels) with the colour at the alpha (0-255). */
    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        Paint.Style previousStyle = mRenderPaint.getStyle();
        int previousColor = mRenderPaint.getColor();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor((fillAlpha << 24) | (fillColor & 0xffffff));
        c.drawPath(filledPath, mRenderPaint);
        mRenderPaint.setColor(previousColor);
        mRenderPaint.setStyle(previousStyle);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || !isDrawingValuesAllowed(mChart)) return;
        float[] point = new float[2];
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.getEntryCount() == 0 || (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled())) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            MPPointF iconsOffset = set.getIconsOffset();
            // The offset comes from the line width plus 4dp, whereas MPAndroidChart derives the
            // value offset from the set's circle radius.
            float valueOffset = set.getLineWidth() + Utils.convertDpToPixel(4f);
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) break;
                point[0] = e.getX();
                point[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(point);
                if (!mViewPortHandler.isInBoundsX(point[0])) continue;
                if (set.isDrawValuesEnabled()) {
                    // Text comes from a default ValueFormatter in the paint's current colour,
                    // ignoring the set's own value formatter and value text colour, which
                    // MPAndroidChart uses.
                    drawValue(c, mValueFormatter.getFormattedValue(e.getY()), point[0], point[1] - valueOffset,
                            mValuePaint.getColor());
                }
                if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                    drawIcon(c, e.getIcon(), (int) (point[0] + iconsOffset.x), (int) (point[1] + iconsOffset.y));
                }
            }
        }
    }

    /** Circles on the visible entries of the sets that draw them. */
    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        // Every circle gets a fixed 4dp radius in the line colour, whereas MPAndroidChart uses the
        // set's circle radius and circle colours and can draw a hole in each circle.
        float radius = Utils.convertDpToPixel(4f);
        float[] point = new float[2];
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) break;
                point[0] = e.getX();
                point[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(point);
                if (!mViewPortHandler.isInBoundsX(point[0])) continue;
                mRenderPaint.setColor(set.getColor(j));
                c.drawCircle(point[0], point[1], radius, mRenderPaint);
            }
        }
    }

    /** Vertical and horizontal lines through each highlighted entry. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) return;
        for (Highlight h : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            float[] point = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(point);
            h.setDraw(point[0], point[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Only the colour and width come from the set, whereas MPAndroidChart also applies the
            // set's dashed highlight effect.
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(point[0], mViewPortHandler.contentTop(), point[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), point[1], mViewPortHandler.contentRight(), point[1], mHighlightPaint);
            }
        }
    }
}
