// Stand-in for MPAndroidChart's BarChartRenderer: draws each bar data set as bars from zero,
// bar width wide, with values, icons and a shaded highlight.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    private final RectF mBarRect = new RectF();
    /**
     * Values are always written with String.valueOf here, unlike MPAndroidChart, which uses each
     * data set's own value formatter.
     */
    private final ValueFormatter mValueFormatter = new ValueFormatter() {
    };

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /** The bar of the entry in pixels; false when it is outside the content. */
    private boolean barRect(IBarDataSet set, BarEntry e, float barWidth) {
        float y = e.getY() * mAnimator.getPhaseY();
        mBarRect.set(e.getX() - barWidth / 2f, Math.max(y, 0f), e.getX() + barWidth / 2f, Math.min(y, 0f));
        mChart.getTransformer(set.getAxisDependency()).rectValueToPixel(mBarRect);
        return mViewPortHandler.isInBoundsLeft(mBarRect.right) && mViewPortHandler.isInBoundsRight(mBarRect.left);
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : barData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e == null) break;
                if (!barRect(set, e, barData.getBarWidth())) continue;
                mRenderPaint.setColor(set.getColor(j));
                c.drawRect(mBarRect, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null || !isDrawingValuesAllowed(mChart)) return;
        float valueOffset = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : barData.getDataSets()) {
            if (set.getEntryCount() == 0 || (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled())) continue;
            MPPointF iconsOffset = set.getIconsOffset();
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e == null) break;
                if (!barRect(set, e, barData.getBarWidth())) continue;
                float x = mBarRect.centerX();
                float top = e.getY() >= 0 ? mBarRect.top : mBarRect.bottom;
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, mValueFormatter.getFormattedValue(e.getY()), x, top - valueOffset, mValuePaint.getColor());
                }
                if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                    drawIcon(c, e.getIcon(), (int) (x + iconsOffset.x), (int) (top + iconsOffset.y));
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** Shades each highlighted bar with the set's highlight colour. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) return;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        for (Highlight h : indices) {
            IBarDataSet set = barData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            barRect(set, e, barData.getBarWidth());
            h.setDraw(mBarRect.centerX(), mBarRect.top);
            mHighlightPaint.setColor(set.getHighLightColor());
            // The alpha is fixed at 120 here, unlike MPAndroidChart, which uses the data set's
            // highlight alpha (120 by default).
            mHighlightPaint.setAlpha(120);
            c.drawRect(mBarRect, mHighlightPaint);
        }
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }
}
