/*
 * Renders the nearest-station section. If the state has a nearest station, a column holds an
 * uppercase heading and a SelectableGraphCard built from that station's nearest temperature,
 * precipitation, humidity and wind sets. With no nearest station, the composable emits nothing.
 */
package dk.garlator.app.presentation.ui.observations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.observations.components.SelectableGraphCard

@Composable
fun AnimatedVisibilityScope.NearestStationCards(state: ObservationsState) {
    state.nearestStation?.let { station ->
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // This spacer has zero height, but spacedBy still puts a 12dp gap after it, which
            // pushes the heading 12dp down.
            Spacer(Modifier.height(0.dp))
            Text(
                text = Translation.measurements.closest.uppercase(),
                style = MaterialTheme.typography.headlineSmall
            )

            // The datasets arrive unfiltered, so any of them may be null or empty when the card
            // receives it.
            SelectableGraphCard(
                station = station,
                tempSet = state.nearestTemperature,
                precSet = state.nearestPrecipitation,
                humiSet = state.nearestHumidity,
                windSet = state.nearestWind
            )
        }
    }
}
