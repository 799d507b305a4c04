// Stand-in for MPAndroidChart's CombinedData: line data and bar data shown in one chart. Its data
// sets are the line sets followed by the bar sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        rebuild();
    }

    public void setData(BarData data) {
        mBarData = data;
        rebuild();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** 0 is the line data, 1 the bar data. */
    public ChartData<?> getDataByIndex(int index) {
        return index == 0 ? mLineData : index == 1 ? mBarData : null;
    }

    private void rebuild() {
        mDataSets.clear();
        if (mLineData != null) mDataSets.addAll(mLineData.getDataSets());
        if (mBarData != null) mDataSets.addAll(mBarData.getDataSets());
    }

    @Override
    public IDataSet<? extends Entry> getDataSetForHighlight(Highlight highlight) {
        ChartData<?> data = getDataByIndex(highlight.getDataIndex());
        return data == null ? null : data.getDataSetByIndex(highlight.getDataSetIndex());
    }
}
