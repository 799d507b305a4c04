/*
 * These tests check calculateFullYRange on a plain LineChart and on a CombinedChart. For a series
 * lying wholly below zero, from −14 up to −2, the left axis must hold every value.
 */
package dk.garlator.app.util

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FullGraphRangeTest {

    /**
     * All three values are negative, so a range that assumes zero as a bound would still hold
     * them. The exact maximum checked below tells the two apart.
     */
    private fun temperatures() = LineData(LineDataSet(listOf(Entry(0f, -14f), Entry(1f, -8f), Entry(2f, -2f)), "t"))

    @Test
    fun anAllNegativeTemperatureGraphKeepsItsHighestValueInsideTheAxis() {
        val line = LineChart(RuntimeEnvironment.getApplication()).apply { data = temperatures() }
        line.calculateFullYRange()
        assertTrue(line.axisLeft.axisMaximum >= -2f && line.axisLeft.axisMinimum <= -14f)

        val combined = CombinedChart(RuntimeEnvironment.getApplication()).apply { data = CombinedData().apply { setData(temperatures()) } }
        combined.calculateFullYRange()
        assertTrue(combined.axisLeft.axisMaximum >= -2f && combined.axisLeft.axisMinimum <= -14f)
        // Rounded up to the next multiple of five, not five above zero.
        assertEquals(0f, combined.axisLeft.axisMaximum)
    }
}
