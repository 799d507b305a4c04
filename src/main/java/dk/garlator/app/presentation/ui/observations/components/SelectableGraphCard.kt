/*
 * Shows one weather station as a fixed-height card: a header with the latest reading of the chosen
 * measurement, a dropdown to switch between the temperature, precipitation, wind and humidity sets
 * that were passed in, and a graph of the chosen set below. The selection lives in a remembered
 * MutableState that the card reads and DropDownSelector changes through its callback, so one pick
 * recomposes header, overlay and graph together. Highlighting a graph point sends it back through
 * setHighlight, which stores its index and toggles a translucent overlay that covers the header
 * and describes that point.
 */
package dk.garlator.app.presentation.ui.observations.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.github.mikephil.charting.highlight.Highlight
import dk.garlator.app.R
import dk.garlator.app.domain.models.Observation
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.domain.models.ObservationStation
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.models.WindDataset
import dk.garlator.app.domain.models.windDirectionRes
import dk.garlator.app.domain.models.sumToString
import dk.garlator.app.domain.models.valueToString
import dk.garlator.app.presentation.views.theme.BackgroundColor
import dk.garlator.app.presentation.views.theme.Label1
import dk.garlator.app.presentation.views.theme.Label2
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun SelectableGraphCard(
    station: ObservationStation,
    tempSet: ObservationDataset? = null,
    precSet: ObservationDataset? = null,
    humiSet: ObservationDataset? = null,
    windSet: WindDataset? = null
) {
    // Picks the first non-null set in the order temperature, precipitation, wind, humidity, which
    // matches the menu order; if all four are null the value stays null and the card shows only
    // the station name. remember computes this once, so new sets passed on later recompositions do
    // not replace the current selection.
    val dataSet = remember { mutableStateOf(tempSet ?: precSet ?: windSet ?: humiSet) }
    // Index of the highlighted graph point, or null when none is highlighted; the overlay texts
    // switch between per-point and summary wording on this value.
    val dataIndex = remember { mutableStateOf<Int?>(null) }
    // Formats the time of the newest reading for the header subtitle as two-digit hour and minute
    // on a 24-hour clock.
    val hourFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
    // Formats point times in the overlay as day, abbreviated month name in the device locale,
    // four-digit year and 24-hour time.
    val dateFormatter = DateTimeFormatter.ofPattern("d. MMM yyyy - HH:mm", Locale.getDefault())
    // Drives the overlay's visibility; starting from false keeps it hidden until the first
    // highlight.
    val state = remember { MutableTransitionState<Boolean>(false) }

    // Card content is laid out as a column: the header box takes its natural height and the graph
    // box below fills whatever is left of the fixed 360 dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(360.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    ) {
        // Stacks three children in one place: the header column, the dropdown pinned top-right,
        // and the overlay, which is drawn last and so covers the header while visible.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
            contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .height(62.dp)) {
                Text(station.name, style = MaterialTheme.typography.titleLarge.copy(color = Label1))
                // Without observations only the station name is shown
                if (dataSet.value?.values.isNullOrEmpty()) return@Column
                dataSet.value?.let { selected ->
                    Row(modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        // Precipitation headlines a total via sumToString, while the other types
                        // show only the newest value at lastIndex; the early return above keeps
                        // lastIndex at 0 or more.
                        Text(if (selected.type == Observation.Type.PRECIPITATION) selected.sumToString()
                            else selected.valueToString(selected.values.lastIndex),
                            style = MaterialTheme.typography.titleLarge.copy(color = Label1))
                        // Only the wind set carries a direction series; the isNotEmpty check keeps
                        // last() from throwing NoSuchElementException when speeds exist but
                        // directions do not.
                        if (selected is WindDataset) {
                            if (selected.directionSet.values.isNotEmpty())
                                Icon(
                                    painter = painterResource(selected.directionSet.values.last().windDirectionRes),
                                    contentDescription = "Vindretning",
                                    tint = Label1)
                        }
                    }
                    // Not null here, since empty sets returned earlier; the precipitation subtitle
                    // does not use it.
                    val lastTime = selected.values.lastOrNull()?.let { hourFormatter.format(it.time) }
                    // The !! throws a NullPointerException if the chosen branch yields null; only
                    // the precipitation branch, having no string concatenation, can do so.
                    Text(
                        when (selected.type) {
                            Observation.Type.TEMPERATURE -> Translation.measurements.graphTemperature + " " + lastTime
                            Observation.Type.PRECIPITATION -> Translation.measurements.precipitation24h
                            Observation.Type.HUMIDITY -> Translation.measurements.graphHumidity + " " + lastTime
                            else -> Translation.measurements.graphWind + " " + lastTime
                        }!!, style = MaterialTheme.typography.bodySmall.copy(color = Label2))
                }
            }
            // Gets the selection state only to show the current type; a pick comes back through
            // onObservationSetSelected, which replaces dataSet.value and so swaps header, overlay
            // and graph, while dataIndex keeps its value.
            DropDownSelector(
                modifier = Modifier.align(Alignment.TopEnd),
                selectedDataSet = dataSet,
                onObservationSetSelected = { dataSet.value = it },
                tempSet = tempSet,
                precSet = precSet,
                humiSet = humiSet,
                windSet = windSet
            )
            androidx.compose.animation.AnimatedVisibility(
                visibleState = state,
                enter = fadeIn(),
                exit = fadeOut(
                    animationSpec = keyframes {
                        // Exit timeline: alpha holds at 1 from 0 to 1600 ms, drops to 0 by 1800
                        // ms, then stays 0 until the 2500 ms duration ends and the content is
                        // removed, so a hide request keeps the overlay readable for 1.6 s first.
                        durationMillis = 2500
                        1f at 0
                        1f at 1600
                        0f at 1800
                    }
                ),
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(62.dp)
                            .background(BackgroundColor.copy(alpha = 0.8f))
                    ) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Every branch is followed by " i " and the station name, so the title
                            // always ends with the station.
                            Text(
                                when (dataSet.value?.type) {
                                    Observation.Type.TEMPERATURE -> {
                                        // With a highlighted point the title shows that point's
                                        // value with its unit; without one it falls back to a
                                        // summary label with no value.
                                        if (dataIndex.value != null) {
                                            "Lufttemperatur: " + dataSet.value?.valueToStringWithUnit(index = dataIndex.value ?: (dataSet.value!!.count().toInt().minus(1)))
                                        } else {
                                            "Temperatur 24timer: "
                                        }
                                    }
                                    // Precipitation gets no value in the title, highlighted or
                                    // not.
                                    Observation.Type.PRECIPITATION -> "Nedbør: "
                                    Observation.Type.HUMIDITY -> {
                                        if (dataIndex.value != null) {
                                            "Luftfugtighed: " + dataSet.value?.valueToStringWithUnit(index = dataIndex.value ?: (dataSet.value!!.count().toInt().minus(1)))
                                        } else {
                                            "Luftfugtighed 24timer: "
                                        }
                                    }
                                    else -> {
                                        // The else branch serves wind: speed and direction are
                                        // read from speedSet and directionSet at the same index,
                                        // so both series have to be indexed alike and reach the
                                        // highlighted index.
                                        if (dataIndex.value != null) {
                                            "Vind: " + (dataSet.value as WindDataset).valueToStringWithUnit((dataSet.value as WindDataset).speedSet[dataIndex.value ?: ((dataSet.value as WindDataset).count().toInt().minus(1))],
                                                (dataSet.value as WindDataset).directionSet[dataIndex.value
                                                        ?: ((dataSet.value as WindDataset).count().toInt().minus(1))])
                                        } else {
                                            "Vind: "
                                        }
                                    }
                                } + " i ${station.name}",
                                style = MaterialTheme.typography.titleLarge.copy(color = Label1)
                            )
                            // The arrow follows the highlighted point; with no highlight,
                            // return@Row ends the row after the title, so no arrow is drawn.
                            if (dataSet.value is WindDataset) {
                                if ((dataSet.value as WindDataset).directionSet.values.isNotEmpty())
                                    Icon(
                                        painter = painterResource((dataSet.value as WindDataset).directionSet[dataIndex.value
                                                ?: return@Row].windDirectionRes),
                                        contentDescription = "Vindretning",
                                        tint = Label1
                                    )
                            }
                        }
                        // Second overlay line: "Den" plus the highlighted point's date and time,
                        // or "Kl." plus the time of the last point, where count minus one is that
                        // last index, e.g. 24 points give index 23. If dataSet is null,
                        // return@Column skips this line.
                        Text(
                            when (dataSet.value?.type) {
                                Observation.Type.TEMPERATURE -> {
                                    if (dataIndex.value != null) {
                                        "Den ${dataSet.value?.indexToTime(dataIndex.value ?: (dataSet.value!!.count().toInt().minus(1)))?.format(dateFormatter)}"
                                    } else {
                                        "Kl. ${dataSet.value?.indexToTime(dataSet.value?.count()?.dec() ?: return@Column)?.format(dateFormatter)}"
                                    }
                                }
                                // Precipitation always names the last point's time, even while a
                                // point is highlighted.
                                Observation.Type.PRECIPITATION -> "Nedbør i mm siden kl. ${dataSet.value?.indexToTime(dataSet.value?.count()?.dec() ?: return@Column)?.format(dateFormatter)}"
                                Observation.Type.HUMIDITY -> {
                                    if (dataIndex.value != null) {
                                        "Den ${dataSet.value?.indexToTime(dataIndex.value ?: (dataSet.value!!.count().toInt().minus(1)))?.format(dateFormatter)}"
                                    } else {
                                        "Kl. ${dataSet.value?.indexToTime(dataSet.value?.count()?.dec() ?: return@Column)?.format(dateFormatter)}"
                                    }
                                }
                                else -> {
                                    if (dataIndex.value != null) {
                                        "Den ${dataSet.value?.indexToTime(dataIndex.value ?: (dataSet.value!!.count().toInt().minus(1)))?.format(dateFormatter)}"
                                    } else {
                                        "Kl. ${dataSet.value?.indexToTime(dataSet.value?.count()?.dec() ?: return@Column)?.format(dateFormatter)}"
                                    }
                                }
                            },
                            style = MaterialTheme.typography.bodySmall.copy(color = Label2)
                        )
                    }
                }
            )
        }
        // Top padding is left out because the header box above already pads by 12 dp.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp), contentAlignment = Alignment.TopStart) {
            // Called by the graph on each highlight change. The highlight's x value is truncated
            // to Int and used as the dataset index, so point i has to sit at x = i for the overlay
            // to match; a null highlight clears the index. While a transition runs, currentState
            // still holds its starting value, so a call during fade-in keeps it heading visible
            // and one during fade-out keeps it heading hidden; once settled, each call flips it,
            // e.g. the first call shows the overlay and the next starts the 2.5 s exit.
            val setHighlight: (Highlight?) -> Unit = {
                dataIndex.value = it?.x?.toInt()
                if (state.targetState != state.currentState && state.currentState) state.targetState = !state.currentState
                state.targetState = !state.currentState
            }
            // Precipitation gets a bar graph, wind a graph taking the whole WindDataset, every
            // other type a line graph, all sharing setHighlight; the cast throws
            // ClassCastException if a WIND set is not a WindDataset. A null selection draws no
            // graph.
            dataSet.value?.let { selected ->
                when (selected.type) {
                    Observation.Type.PRECIPITATION -> BarGraph(
                        data = selected,
                        setHighlight
                    )
                    Observation.Type.WIND -> WindGraph(
                        windData = selected as WindDataset,
                        setHighlight
                    )
                    else -> LineGraph(
                        data = selected,
                        setHighlight
                    )
                }
            }
        }
    }
}

/**
 * Shows the current measurement as an underlined icon button that opens a menu with one radio item
 * per non-null set, in the order temperature, precipitation, wind, humidity. It only reads
 * selectedDataSet, to pick the button icon and mark the radio whose type matches; a pick is
 * reported through onObservationSetSelected, whose default does nothing, and then the menu closes.
 */
@Composable
fun DropDownSelector(
    modifier: Modifier,
    selectedDataSet: MutableState<ObservationDataset?>,
    onObservationSetSelected: (ObservationDataset) -> Unit = {},
    tempSet: ObservationDataset?,
    precSet: ObservationDataset?,
    humiSet: ObservationDataset?,
    windSet: WindDataset?
) {
    // Open state of the menu: set by the button, cleared on dismiss or after any item is picked.
    val expandedDropdown = remember { mutableStateOf(false) }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        IconButton(
            onClick = { expandedDropdown.value = true },
            modifier = Modifier
                .drawBehind {
                    val strokeWidth = 1f
                    val y = size.height
                    drawLine(
                        Label2,
                        Offset(0f, y),
                        Offset(size.width, y),
                        strokeWidth
                    )
                }
                .height(32.dp)
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null type and the wind type both fall to the wind icon.
                Icon(
                    painter = painterResource(
                        when (selectedDataSet.value?.type) {
                            Observation.Type.TEMPERATURE -> R.drawable.temp
                            Observation.Type.PRECIPITATION -> R.drawable.rain
                            Observation.Type.HUMIDITY -> R.drawable.humidity
                            else -> R.drawable.wind
                        }
                    ),
                    contentDescription = when (selectedDataSet.value?.type) {
                        Observation.Type.TEMPERATURE -> Translation.measurements.graphTemperature
                        Observation.Type.PRECIPITATION -> Translation.measurements.graphPrecipitation
                        Observation.Type.HUMIDITY -> Translation.measurements.graphHumidity
                        else -> Translation.measurements.graphWind
                    },
                    tint = Label1
                )
                // A null description keeps accessibility services from announcing this decorative
                // arrow.
                Icon(
                    painter = painterResource(R.drawable.arrow_head_down),
                    contentDescription = null,
                    tint = Label1
                )
            }
        }
        // Opens next to the Box holding the button, since DropdownMenu positions itself relative
        // to its parent.
        DropdownMenu(
            expanded = expandedDropdown.value,
            onDismissRequest = {
                expandedDropdown.value = false
            }) {
            // Each item appears only when its set was passed in; the radio has onClick = null, so
            // it only displays state and a tap on the row goes to the item's onClick.
            if (tempSet != null)
                DropdownMenuItem(
                    text = { Text(Translation.measurements.graphTemperature) },
                    onClick = {
                        onObservationSetSelected(tempSet)
                        expandedDropdown.value = false
                    },
                    leadingIcon = {
                        RadioButton(
                            selected = selectedDataSet.value?.type == Observation.Type.TEMPERATURE,
                            onClick = null
                        )
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.temp),
                            tint = Label1,
                            contentDescription = null
                        )
                    },
                    enabled = true
                )
            // Marked by type, so any selected set of type PRECIPITATION shows as chosen, not only
            // this instance.
            if (precSet != null)
                DropdownMenuItem(
                    text = { Text(Translation.measurements.graphPrecipitation) },
                    onClick = {
                        onObservationSetSelected(precSet)
                        expandedDropdown.value = false
                    },
                    leadingIcon = {
                        RadioButton(
                            selected = selectedDataSet.value?.type == Observation.Type.PRECIPITATION,
                            onClick = null
                        )
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.rain),
                            tint = Label1,
                            contentDescription = null
                        )
                    },
                    enabled = true
                )
            // Wind sits third, ahead of humidity, matching the card's fallback order.
            if (windSet != null)
                DropdownMenuItem(
                    text = { Text(Translation.measurements.graphWind) },
                    onClick = {
                        onObservationSetSelected(windSet)
                        expandedDropdown.value = false
                    },
                    leadingIcon = {
                        RadioButton(
                            selected = selectedDataSet.value?.type == Observation.Type.WIND,
                            onClick = null
                        )
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.wind),
                            tint = Label1,
                            contentDescription = null
                        )
                    },
                    enabled = true
                )
            // Humidity comes last, so it is also the card's first selection only when no other set
            // was passed.
            if (humiSet != null)
                DropdownMenuItem(
                    text = { Text(Translation.measurements.graphHumidity) },
                    onClick = {
                        onObservationSetSelected(humiSet)
                        expandedDropdown.value = false
                    },
                    leadingIcon = {
                        RadioButton(
                            selected = selectedDataSet.value?.type == Observation.Type.HUMIDITY,
                            onClick = null
                        )
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.humidity),
                            tint = Label1,
                            contentDescription = null
                        )
                    },
                    enabled = true
                )
        }
    }
}
