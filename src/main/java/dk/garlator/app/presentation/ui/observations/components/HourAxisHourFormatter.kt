/*
 * Turns an x position into an hour label by reading the observation at that index of the dataset.
 */
package dk.garlator.app.presentation.ui.observations.components

import com.github.mikephil.charting.formatter.ValueFormatter
import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.ObservationDataset
import java.time.format.DateTimeFormatter

class HourAxisHourFormatter(val data: ObservationDataset) : ValueFormatter() {
    private val hourFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    override fun getFormattedValue(value: Float): String {
        // value is the index of the entry in the dataset's values
        return try {
            val valueForDate = data.values[value.toInt()] as Observation
            val time = valueForDate.time
            if (time.minute != 0) {
                ""
            } else {
                // Only full hours divisible by 3 get text: 06:00 shows "06:00", while 07:00 or
                // 06:30 show nothing. An index out of range or a non-Observation value also gives
                // an empty label.
                if ((time.hour % 3) == 0) hourFormatter.format(time) else ""
            }
        } catch (e: Exception) {
            ""
        }
    }
}
