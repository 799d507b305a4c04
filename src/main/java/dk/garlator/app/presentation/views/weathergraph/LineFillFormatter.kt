package dk.garlator.app.presentation.views.weathergraph

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Fills a line down (or up) to another data set: LineFillRenderer draws the fill between the
 * line and the boundary's points.
 */
class LineFillFormatter(private val boundary: LineDataSet) : IFillFormatter {

    override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float =
        boundary.yMin

    fun getFillLineBoundary(): List<Entry> = boundary.values
}
