/*
 * Makes the x axis mark observation times instead of evenly spaced values. Both drawing passes
 * first overwrite the axis entries with the indices of full-hour observations and then let the
 * base renderer draw, so labels and grid lines sit at the same indices.
 */
package dk.garlator.app.presentation.ui.observations.components

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.ObservationDataset

/**
 * Renders x-axis labels and grid lines only at every 6th full hour.
 */
class HourAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    private val data: List<Entry>,
    private val observations: ObservationDataset
) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * Returns the bar indices whose observation falls on a full hour divisible by spacing. Indices
     * that throw, such as ones past the end of the values or ones holding non-Observation values,
     * are skipped. Example: times 05:00, 06:00, 06:30 and 12:00 at indices 0 to 3 give [1, 3].
     */
    private fun calculateEntries(spacing: Int = 6): FloatArray {
        var y = floatArrayOf()
        val maxIndex = data.size

        if (maxIndex >= 0) {
            for (index in 0..maxIndex) {
                try {
                    val valueForDate = observations.values[index] as Observation
                    val time = valueForDate.time
                    if (time.minute == 0) {
                        if ((time.hour % spacing) == 0) {
                            y = y.plus(index.toFloat())
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        return y
    }

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val tempEntries = calculateEntries()
        mXAxis.mEntryCount = tempEntries.size
        mXAxis.mEntries = tempEntries
        // shift the label anchor when it sits at the vertical end (y = 1)
        if (anchor != null) {
            // The anchor object is changed in place, so the caller's point keeps the new values.
            if (anchor.y == 1f) {
                anchor.x = -0.1f
                anchor.y = 0.9f
            }
        }
        super.drawLabels(c, pos, anchor)
    }

    override fun renderGridLines(c: Canvas?) {
        // Entries are recomputed here too, since grid lines and labels are drawn in separate
        // calls, and the count is kept in step with the array.
        val tempEntries = calculateEntries()
        mXAxis.mEntryCount = tempEntries.size
        mXAxis.mEntries = tempEntries
        mXAxis.setGridLineWidth(1f)
        mXAxis.disableGridDashedLine()
        super.renderGridLines(c)
    }
}
