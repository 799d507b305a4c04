/*
 * Wraps GraphCard so a single observation dataset can be drawn only as the content of an
 * AnimatedVisibility block.
 */
package dk.garlator.app.presentation.ui.observations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import dk.garlator.app.domain.models.ObservationDataset
import dk.garlator.app.presentation.ui.observations.components.GraphCard

@Composable
fun AnimatedVisibilityScope.GraphCardEntry(
    dataset: ObservationDataset,
) {
    GraphCard(dataset)
}
