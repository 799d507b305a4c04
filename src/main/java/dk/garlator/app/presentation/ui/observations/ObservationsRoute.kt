/*
 * Collects the coordinator's screen state and hands it, with a bundle of coordinator callbacks, to
 * ObservationsScreen. The state starts as a default ObservationsState until the flow first emits.
 */
package dk.garlator.app.presentation.ui.observations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
fun ObservationsRoute(
    coordinator: ObservationsCoordinator = rememberObservationsCoordinator(),
) {
    val state by coordinator.screenStateFlow.collectAsState(ObservationsState())
    val actions = rememberMeasurementsActions(coordinator)
    ObservationsScreen(
        state = state,
        actions = actions,
    )
}

@Composable
fun rememberMeasurementsActions(coordinator: ObservationsCoordinator) =
    remember(coordinator) {
        ObservationsActions(
            onSearch = coordinator::search,
            onCancelSearch = coordinator::cancelSearch,
            onActivateSearch = coordinator::activateSearch,
            onSelectCountry = coordinator::setCountryFilter,
            onStationSelected = coordinator::selectStation,
        )
    }
