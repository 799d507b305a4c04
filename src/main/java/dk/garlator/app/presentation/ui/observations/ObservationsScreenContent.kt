package dk.garlator.app.presentation.ui.observations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.garlator.app.presentation.ui.observations.components.StationSearchBar

@Composable
fun ObservationsScreenContent(
    state: ObservationsState,
    actions: ObservationsActions,
    onBack: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The top bar is hidden while search is active, leaving the search bar as the first row.
        if (!state.searchActive) {
            // Zero insets stop the bar from adding system-bar padding of its own.
            TopAppBar(
                title = { TopBarTitle(state) },
                navigationIcon = { TopBarNavigation(state, onBack) },
                windowInsets = WindowInsets(0, 0, 0, 0)
            )
        }

        // Search is offered only until a station is selected.
        if (state.selectedStation == null) {
            StationSearchBar(state, actions)
        }
    }
}
