// Stand-in for MPAndroidChart's ChartInterface: what renderers and formatters may ask a chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();

    int getMaxVisibleCount();

    ChartData<?> getData();
}
