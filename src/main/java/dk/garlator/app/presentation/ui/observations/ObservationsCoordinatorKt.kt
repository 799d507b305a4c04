/*
 * Builds the ObservationsCoordinator for a composition, with the view model taken from Hilt by
 * default.
 */
@file:JvmName("ObservationsCoordinatorKt")

package dk.garlator.app.presentation.ui.observations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun rememberObservationsCoordinator(
    model: ObservationsViewModel = hiltViewModel(),
): ObservationsCoordinator {
    // Keyed on the model, so the same coordinator is reused across recompositions and a new one is
    // built only when a different view model instance arrives.
    return remember(model) {
        ObservationsCoordinator(model)
    }
}
