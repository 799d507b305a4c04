/*
 * Renders a fixed-height card that sums up one observation dataset: a headline value, a caption
 * with the time of the latest reading, a type icon and a graph picked by observation type. The
 * graph reports chart highlights through one callback. That callback stores the highlighted x
 * index in selectedIndex and sets headerVisibility's target to true, and both are remembered
 * across recompositions. That state drives the animated header, which looks up the value at that
 * index and shows its full date and time. Precipitation is handled apart throughout: its headline
 * is a sum rather than the last value, its caption has no time, and it is drawn as bars.
 */
package dk.garlator.app.presentation.ui.observations.components

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.github.mikephil.charting.highlight.Highlight

import dk.garlator.app.R
import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.models.WindDataset
import dk.garlator.app.domain.models.windDirectionRes
import dk.garlator.app.domain.models.sumToString
import dk.garlator.app.domain.models.valueToString
import dk.garlator.app.presentation.views.theme.Label1
import dk.garlator.app.presentation.views.theme.Label2

import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun GraphCard(data: ObservationDataset) {
    // Holds the x index of the highlighted chart entry. It is null until the graph reports a
    // highlight and goes back to null when the reported highlight is null.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    // Formats the clock time for the caption, so a reading at 14:05 shows as "14:05"; the device's
    // default locale is used.
    val hourFormatter = DateTimeFormatter
        .ofPattern("HH:mm", Locale.getDefault())
    // Formats the full date and time for the header; the month abbreviation comes from the
    // device's default locale.
    val dateFormatter = DateTimeFormatter
        .ofPattern("d. MMM yyyy - HH:mm", Locale.getDefault())

    // Starts hidden, and only the highlight callback sets its target to true, so the header
    // appears only after the graph reports a highlight.
    val headerVisibility = remember {
        MutableTransitionState(false)
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(360.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            // left top indicators
            Column(Modifier.fillMaxWidth().height(48.dp)) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = when (data.type) {
                            // Precipitation shows an aggregate over the whole dataset. Every other
                            // type shows the value at lastIndex, the most recent reading.
                            Observation.Type.PRECIPITATION -> data.sumToString()
                            else -> data.valueToString(data.values.lastIndex)
                        },
                        style = MaterialTheme.typography.titleLarge.copy(Label1)
                    )
                    // The direction icon appears only for wind datasets with at least one
                    // direction entry, and it shows the last one.
                    if (data is WindDataset) {
                        if (data.directionSet.values.isNotEmpty()) {
                            Icon(
                                painter = painterResource(data.directionSet.values.last().windDirectionRes),
                                contentDescription = "Vindretning",
                                tint = Label1
                            )
                        }
                    }
                }

                // to-date string
                val toDateStr = data.values.lastOrNull()?.let { hourFormatter.format(it.time) }
                // Temperature, humidity and wind captions add the last reading's time, while
                // precipitation uses a fixed 24-hour caption without it. Any type other than the
                // three listed gets the wind caption.
                val label = when (data.type) {
                    Observation.Type.TEMPERATURE -> "${Translation.measurements.graphTemperature} $toDateStr"
                    Observation.Type.PRECIPITATION -> Translation.measurements.precipitation24h
                    Observation.Type.HUMIDITY -> "${Translation.measurements.graphHumidity} $toDateStr"
                    else -> "${Translation.measurements.graphWind} $toDateStr"
                }
                Text(
                    text = label!!,
                    style = MaterialTheme.typography.bodySmall.copy(Label2)
                )
            }

            // Right top icon
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.TopEnd)
                    .drawBehind {
                        // The radius is half the box's smaller side plus 20 px, so the circle
                        // reaches past the 32 dp box. At density 2 the box is 64 px wide, giving a
                        // radius of 32 + 20 = 52 px.
                        drawCircle(
                            color = Color.Black.copy(alpha = 0.3f),
                            radius = size.minDimension / 2f + 20f
                        )
                    }
            ) {
                // Uses the same type mapping as the caption, so an unlisted type gets the wind
                // icon.
                val iconId = when (data.type) {
                    Observation.Type.TEMPERATURE -> painterResource(R.drawable.temp)
                    Observation.Type.PRECIPITATION -> painterResource(R.drawable.rain)
                    Observation.Type.HUMIDITY -> painterResource(R.drawable.humidity)
                    else -> painterResource(R.drawable.wind)
                }
                Icon(
                    painter = iconId,
                    contentDescription = Translation.defaultSection.back,
                    modifier = Modifier.align(Alignment.Center),
                    tint = Label1
                )
            }

            // date header
            androidx.compose.animation.AnimatedVisibility(
                visibleState = headerVisibility,
                enter = fadeIn(),
                exit = fadeOut(
                    animationSpec = keyframes {
                        durationMillis = 400
                        0f at 0
                        1f at 1000
                        0f at 5000
                    }
                )
            ) {
                // date of the highlighted observation
                val selected = selectedIndex.value?.let { data.values.getOrNull(it) }
                // The index can be null or out of range; getOrNull returns null for index 30 on a
                // 24-entry list, and then no text is drawn.
                if (selected != null) {
                    Text(
                        text = dateFormatter.format(selected.time),
                        style = MaterialTheme.typography.bodySmall.copy(Label2)
                    )
                }
            }
        }
        // Graph space
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
        ) {
            // remembers the highlighted entry and shows the date header
            val highlighter: (Highlight?) -> Unit = { highlight ->
                selectedIndex.value = highlight?.x?.toInt()
                headerVisibility.targetState = true
            }
            // Every graph gets the same highlighter, so a tap on any chart type updates the shared
            // header state.
            when (data.type) {
                Observation.Type.PRECIPITATION -> BarGraph(data, highlighter)
                // The cast throws a ClassCastException if a dataset typed WIND is not a
                // WindDataset.
                Observation.Type.WIND -> WindGraph(data as WindDataset, highlighter)
                else -> LineGraph(data, highlighter)
            }
        }
    }
}
