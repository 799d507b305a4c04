// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleRenderer: a data renderer for charts
// with axes; XBounds is the range of entry indices of a data set that is currently visible.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public class XBounds {

        /** Index of the first visible entry. */
        public int min;
        /** Index of the last visible entry. */
        public int max;
        /** max - min, scaled by the animation's x phase. */
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<?> dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
            int low = dataSet.getEntryIndex(chart.getLowestVisibleX(), Float.NaN, DataSet.Rounding.DOWN);
            int high = dataSet.getEntryIndex(chart.getHighestVisibleX(), Float.NaN, DataSet.Rounding.UP);
            min = Math.max(low, 0);
            max = Math.max(high, 0);
            range = (int) ((max - min) * phaseX);
        }
    }
}
