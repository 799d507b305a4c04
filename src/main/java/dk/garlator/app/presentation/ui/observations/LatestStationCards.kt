/*
 * Renders the latest-station section. When the state holds a latest station, a column shows an
 * uppercase heading and then a SelectableGraphCard fed with that station's four latest datasets.
 * When there is no latest station, nothing is drawn.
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
fun AnimatedVisibilityScope.LatestStationCards(state: ObservationsState) {
    state.latestStation?.let { station ->
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // A zero-height spacer still takes part in spacedBy, so the heading starts 12dp below
            // the top of the column.
            Spacer(Modifier.height(0.dp))
            Text(
                text = Translation.measurements.latest.uppercase(),
                style = MaterialTheme.typography.headlineSmall
            )

            // The four sets are passed exactly as held in the state and are not checked for
            // emptiness here.
            SelectableGraphCard(
                station = station,
                tempSet = state.latestTemperature,
                precSet = state.latestPrecipitation,
                humiSet = state.latestHumidity,
                windSet = state.latestWind
            )
        }
    }
}
