/*
 * Extends MPAndroidChart's LineChartRenderer in two ways. The fill is bounded below by a per-entry
 * boundary line from a LineFillFormatter. In single-color data sets, line parts below zero are
 * drawn in a fixed light color. drawLinear() first fills through drawLinearFill(), which builds
 * one closed path per neighbouring entry pair with generateFilledPath(). It then strokes segment
 * by segment, sending zero-crossing segments to refineZeroCrossingLine(). Every y is multiplied by
 * the animator's phaseY before mapping to pixels.
 */
package dk.garlator.app.presentation.views.weathergraph;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import timber.log.Timber;

public class LineFillRenderer extends LineChartRenderer {

    /**
     * Holds value-space coordinates x0, y0, x1, y1, plus four more for stepped lines. The buffer
     * grows on demand and is reused, being overwritten per segment and mapped to pixels in place.
     */
    private float[] mLineBuffer = new float[4];

    public LineFillRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        int entryCount = dataSet.getEntryCount();
        boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // A stepped line needs two segments per entry pair, horizontal then vertical, so
        // drawLines() reads pointsPerEntryPair * 2 floats.
        int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseY = mAnimator.getPhaseY();

        mRenderPaint.setStyle(Paint.Style.STROKE);

        Canvas canvas = null;

        // if the data-set is dashed, draw on bitmap-canvas
        if (dataSet.isDashedLineEnabled()) {
            canvas = mBitmapCanvas;
        } else {
            canvas = c;
        }

        mXBounds.set(mChart, dataSet);

        // The fill goes onto c before any stroke, so the line ends up on top; an empty data set
        // gets no fill.
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            drawLinearFill(c, dataSet, trans, mXBounds);
        }

        if (dataSet.getColors().size() > 1) {

            // With the initial 4 floats this reallocates on first use: 8 floats for plain lines
            // and 16 for stepped ones.
            if (mLineBuffer.length <= pointsPerEntryPair * 2)
                mLineBuffer = new float[pointsPerEntryPair * 4];

            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {

                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) continue;

                mLineBuffer[0] = e.getX();
                mLineBuffer[1] = e.getY() * phaseY;

                // The last visible entry has no next point, so its segment collapses onto its
                // start and has zero length.
                if (j < mXBounds.max) {

                    e = dataSet.getEntryForIndex(j + 1);

                    if (e == null) break;

                    if (isDrawSteppedEnabled) {
                        mLineBuffer[2] = e.getX();
                        mLineBuffer[3] = mLineBuffer[1];
                        mLineBuffer[4] = mLineBuffer[2];
                        mLineBuffer[5] = mLineBuffer[3];
                        mLineBuffer[6] = e.getX();
                        mLineBuffer[7] = e.getY() * phaseY;
                    } else {
                        mLineBuffer[2] = e.getX();
                        mLineBuffer[3] = e.getY() * phaseY;
                    }
                } else {
                    mLineBuffer[2] = mLineBuffer[0];
                    mLineBuffer[3] = mLineBuffer[1];
                }

                trans.pointValuesToPixel(mLineBuffer);

                // Once a segment starts right of the content area, the loop stops and no later
                // index is drawn.
                if (!mViewPortHandler.isInBoundsRight(mLineBuffer[0]))
                    break;

                // A segment is skipped when its end is left of the content area, or when its start
                // fails the top check and its end fails the bottom check.
                if (!mViewPortHandler.isInBoundsLeft(mLineBuffer[2])
                        || (!mViewPortHandler.isInBoundsTop(mLineBuffer[1])
                        && !mViewPortHandler.isInBoundsBottom(mLineBuffer[3])))
                    continue;

                mRenderPaint.setColor(dataSet.getColor(j));

                canvas.drawLines(mLineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint);
            }
        } else { // only one color per dataSet

            // The size depends on the whole entry count: 10 entries on a plain line need 40
            // floats, and falling short allocates 80.
            if (mLineBuffer.length < Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 2)
                mLineBuffer = new float[Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 4];

            Entry e1, e2;

            e1 = dataSet.getEntryForIndex(mXBounds.min);

            if (e1 != null) {

                int j = mXBounds.min;
                for (j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {

                    // Index j draws entry j - 1 to entry j; at j == 0 both ends are entry 0.
                    e1 = dataSet.getEntryForIndex(j == 0 ? 0 : (j - 1));
                    e2 = dataSet.getEntryForIndex(j);

                    if (e1 == null || e2 == null) continue;

                    mLineBuffer[0] = e1.getX();
                    mLineBuffer[1] = e1.getY() * phaseY;

                    if (isDrawSteppedEnabled) {
                        mLineBuffer[2] = e2.getX();
                        mLineBuffer[3] = e1.getY() * phaseY;
                        mLineBuffer[4] = e2.getX();
                        mLineBuffer[5] = e1.getY() * phaseY;
                        mLineBuffer[6] = e2.getX();
                        mLineBuffer[7] = e2.getY() * phaseY;
                    } else {
                        mLineBuffer[2] = e2.getX();
                        mLineBuffer[3] = e2.getY() * phaseY;
                    }

                    int size = (int) (pointsPerEntryPair * (2.0f));

                    if (size > 0) {
                        // a segment crossing zero is split so the part below zero gets its own color
                        if (!isDrawSteppedEnabled && e1.getY() * e2.getY() < 0 && Color.alpha(dataSet.getColor()) == 255) {
                            float[] values = {e1.getX(), e1.getY() * phaseY, e2.getX(), e2.getY() * phaseY};
                            refineZeroCrossingLine(values, canvas, trans, Color.parseColor("#6dbff2"), dataSet.getColor());
                        } else {
                            trans.pointValuesToPixel(mLineBuffer);
                            int color = dataSet.getColor();
                            int alpha = Color.alpha(color);
                            // Only segments with both ends below zero and an opaque color switch
                            // to the light color; an end exactly at zero keeps the data set color.
                            if (e1.getY() < 0 && e2.getY() < 0 && alpha == 255) {
                                color = Color.parseColor("#6dbff2");
                            }
                            mRenderPaint.setColor(color);
                            canvas.drawLines(mLineBuffer, 0, size, mRenderPaint);
                        }
                    }
                }
            }
        }

        mRenderPaint.setPathEffect(null);
    }

    /**
     * Halves a value-space segment {x0, y0, x1, y1} at its midpoint until no piece has strictly
     * opposite-signed ends. The half holding the lower endpoint is drawn with the first color and
     * the other with the second. For example, (0, 3) to (1, -1) splits at (0.5, 1); (0, 3)-(0.5,
     * 1) is drawn in the second color. (0.5, 1)-(1, -1) splits again into (0.5, 1)-(0.75, 0) in
     * the second color and (0.75, 0)-(1, -1) in the first.
     */
    private void refineZeroCrossingLine(float[] y, Canvas canvas, Transformer trans,
                                        int positiveColor, int negativeColor) {
        Timber.i("divide %s", y[2] - y[0]);
        // Any piece whose end x is less than 1/3600 past its start x returns here without being
        // drawn.
        if (y[2] - y[0] < (1.0 / 3600)) return;
        float[] a = new float[4];
        float[] b = new float[4];

        // "a" is always the lower half of the segment
        if (y[1] > y[3]) {
            b[0] = y[0];
            b[1] = y[1];
            b[2] = (y[0] + y[2]) / 2;
            b[3] = (y[1] + y[3]) / 2;
            a[0] = b[2];
            a[1] = b[3];
            a[2] = y[2];
            a[3] = y[3];
        } else {
            a[0] = y[0];
            a[1] = y[1];
            a[2] = (y[0] + y[2]) / 2;
            a[3] = (y[1] + y[3]) / 2;
            b[0] = a[2];
            b[1] = a[3];
            b[2] = y[2];
            b[3] = y[3];
        }
        // A half ending exactly at zero has product 0, so it is mapped to pixels and drawn, not
        // split further.
        if (a[1] * a[3] < 0) {
            refineZeroCrossingLine(a, canvas, trans, positiveColor, negativeColor);
        } else {
            trans.pointValuesToPixel(a);
            mRenderPaint.setColor(positiveColor);
            canvas.drawLines(a, 0, 4, mRenderPaint);
        }

        if (b[1] * b[3] < 0) {
            refineZeroCrossingLine(b, canvas, trans, positiveColor, negativeColor);
        } else {
            trans.pointValuesToPixel(b);
            mRenderPaint.setColor(negativeColor);
            canvas.drawLines(b, 0, 4, mRenderPaint);
        }

    }

    /**
     * Special method for drawing the filled area
     * - requires to override
     */
    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, BarLineScatterCandleBubbleRenderer.XBounds bounds) {

        Path filled = mGenerateFilledPathBuffer;

        int startingIndex = bounds.min;
        int endingIndex = bounds.range + bounds.min;

        int count = 0;
        int low;
        int high;

        // fill each pair of neighbouring entries separately
        do {
            low = startingIndex + count;
            high = low + 1;

            // Clamping makes the last pass a single-entry path. With min = 2 and range = 3, the
            // passes fill 2-3, 3-4, 4-5 and 5-5; the next pass gives low = 6 > high = 5, which
            // draws nothing and ends the loop.
            high = (high > endingIndex) ? endingIndex : high;

            if (low <= high) {
                // Generate the Filled Path
                generateFilledPath(dataSet, low, high, filled);

                trans.pathValueToPixel(filled);

                // A fill drawable, when set, takes precedence over fill color and alpha.
                final Drawable drawable = dataSet.getFillDrawable();
                if (drawable != null) {
                    drawFilledPath(c, filled, drawable);
                } else {
                    drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
                }
            }

            count++;

        } while (low <= high);
    }

    /**
     * Special method for drawing the filled area
     * - requires to override
     */
    @Override
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline,
                                 Transformer trans, BarLineScatterCandleBubbleRenderer.XBounds bounds) {

        float fillMin = mAnimator.getPhaseY();

        // The data set's fill formatter must be a LineFillFormatter. Its boundary list is indexed
        // like the entries and must reach bounds.min + bounds.range.
        LineFillFormatter fillFormatter = (LineFillFormatter) dataSet.getFillFormatter();
        List<Entry> fillMinList = fillFormatter.getFillLineBoundary();

        /**
         * 这是核心，根据 LineFillFormatter 的 getFillLineBoundary 中的点
         */
        Entry tempEntry = fillMinList.get(bounds.min + bounds.range);
        // The spline is extended from its current end to the boundary point at the last visible
        // index.
        spline.lineTo(tempEntry.getX(), tempEntry.getY() * fillMin);

        Entry startEntry = dataSet.getEntryForIndex(bounds.min + bounds.range);
        Entry endEntry;
        // the bounds should always contain the
        // required values according to the current animation phase
        for (int crtIndex = bounds.min + bounds.range; crtIndex >= bounds.min; crtIndex--) {
            // The walk goes backward to bounds.min, with both control points at the x midway
            // between start and end, so each curve is horizontal at its ends. The first pass runs
            // from the data entry to the boundary point at the same index.
            endEntry = fillMinList.get(crtIndex);
            float cpx = startEntry.getX() + (endEntry.getX() - startEntry.getX()) / 2.0f;

            spline.cubicTo(cpx, startEntry.getY() * fillMin, cpx, endEntry.getY() * fillMin, endEntry.getX(),
                    endEntry.getY() * fillMin);
            startEntry = endEntry;
        }
        // close() joins the boundary's first visible point back to where the spline began,
        // completing the fill shape.
        spline.close();

        trans.pathValueToPixel(spline);

        final Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, spline, drawable);
        } else {
            drawFilledPath(c, spline, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    //generated path
    //线性
    private void generateFilledPath(final ILineDataSet dataSet, final int startIndex, final int endIndex, final Path outputPath) {
        // Builds a closed value-space outline: up at startIndex's x from the boundary to the
        // entry, along entries to endIndex, then back along boundary points down to startIndex +
        // 1, and close() returns to the start. For 3 to 4 the points are (x3, b3.y), (x3, y3),
        // (x4, y4), (b4.x, b4.y). With equal indices only the vertical edge remains.
        final float fillMin = mAnimator.getPhaseY();
        outputPath.reset();

        LineFillFormatter fillFormatter = (LineFillFormatter) dataSet.getFillFormatter();
        List<Entry> fillMinList = fillFormatter.getFillLineBoundary();

        final Entry entry = dataSet.getEntryForIndex(startIndex);
        final Entry entryMin = fillMinList.get(startIndex);

        // The first corner takes the entry's x but the boundary's y; later boundary points use
        // their own x.
        outputPath.moveTo(entry.getX(), entryMin.getY() * fillMin);

        // create a new path
        outputPath.lineTo(entry.getX(), entry.getY() * fillMin);
        for (int x = startIndex + 1; x <= endIndex; x++) {
            final Entry e = dataSet.getEntryForIndex(x);
            outputPath.lineTo(e.getX(), e.getY() * fillMin);
        }

        // close up
        for (int x = endIndex; x > startIndex; x--) {
            final Entry e = fillMinList.get(x);
            outputPath.lineTo(e.getX(), e.getY() * fillMin);
        }

        outputPath.close();
    }
}
