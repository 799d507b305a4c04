// Stand-in for MPAndroidChart's Chart: the base chart view. It holds the data, x axis, legend,
// description, view port, renderer, marker, highlight and listeners; touches go to its chart
// touch listener; subclasses draw the content.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View
        implements ChartInterface {

    protected T mData;
    protected XAxis mXAxis;
    protected Legend mLegend;
    protected Description mDescription;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected DataRenderer mRenderer;
    protected ChartTouchListener mChartTouchListener;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected int mMaxVisibleCount = 100;
    protected Highlight[] mIndicesToHighlight;
    protected Paint mInfoPaint;
    protected Paint mLegendPaint;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Creates the components; subclasses add their axes and renderer. */
    protected void init() {
        setWillNotDraw(false);
        mXAxis = new XAxis();
        mLegend = new Legend();
        mDescription = new Description();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Works out the axis ranges from the data. */
    protected abstract void calcMinMax();

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (mRenderer != null) mRenderer.initBuffers();
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        // Only the ranges are redone before the redraw, whereas in the library this method is
        // abstract and BarLineChartBase also recomputes axis labels and content offsets there.
        if (mData != null) calcMinMax();
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public ChartTouchListener getOnTouchListener() {
        return mChartTouchListener;
    }

    public void setOnTouchListener(ChartTouchListener listener) {
        mChartTouchListener = listener;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Highlights h (null clears) without telling the selection listener. */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** Highlights h (null clears); with callListener the selection listener hears of it. */
    public void highlightValue(Highlight h, boolean callListener) {
        // The touch listener's last highlight is not updated here, unlike the library's Chart,
        // which passes the new highlight to it.
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        mIndicesToHighlight = e == null ? null : new Highlight[]{h};
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) mSelectionListener.onValueSelected(e, h);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike MPAndroidChart's BarLineChartBase, no touch-enabled switch is checked and View's
        // own onTouchEvent is not called first.
        if (mChartTouchListener == null || mData == null) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Every size is passed on, zero included, whereas the library's Chart only hands sizes
        // above 0 and below 10000 to the view port handler.
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
        notifyDataSetChanged();
    }

    /** Without data, says so in the middle of the chart. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    /** The height the legend takes (0 when disabled or nothing is labelled). */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled() || mData == null) return 0f;
        boolean labelled = false;
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) labelled = true;
        }
        if (!labelled) return 0f;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        return Utils.calcTextHeight(mLegendPaint) + 2f * mLegend.getYOffset();
    }

    /** A colour square and the label of each labelled data set, in a row at the top or bottom. */
    protected void drawLegend(Canvas c) {
        float height = getLegendHeight();
        if (height == 0f) return;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTextAlign(Paint.Align.LEFT);
        float textHeight = Utils.calcTextHeight(mLegendPaint);
        // Only TOP goes above the content; CENTER is drawn at the bottom like BOTTOM, whereas the
        // library's LegendRenderer has its own placement for centred legends.
        float top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mLegend.getYOffset() : getHeight() - height + mLegend.getYOffset();
        // The square's side is 60% of the text height, where the library uses the legend's own
        // form size.
        float formSize = textHeight * 0.6f;
        float x = mViewPortHandler.contentLeft();
        for (IDataSet<?> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            mLegendPaint.setColor(set.getColor());
            float formTop = top + (textHeight - formSize) / 2f;
            c.drawRect(x, formTop, x + formSize, formTop + formSize, mLegendPaint);
            x += formSize + mLegend.getXOffset();
            mLegendPaint.setColor(mLegend.getTextColor());
            c.drawText(label, x, top - mLegendPaint.getFontMetrics().ascent, mLegendPaint);
            x += mLegendPaint.measureText(label) + 2f * mLegend.getXOffset();
        }
    }

    /** The marker at each highlight that was drawn inside the content. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            // Only the x position is checked and the animation phase is ignored, whereas the
            // library checks both coordinates against the content and skips entries past the
            // animated x phase.
            if (e == null || !mViewPortHandler.isInBoundsX(h.getDrawX())) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }
}
