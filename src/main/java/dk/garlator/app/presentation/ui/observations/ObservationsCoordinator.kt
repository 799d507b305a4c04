/*
 * Forwards the observations screen's actions to ObservationsViewModel and exposes the view model's
 * state flow unchanged. This gives the UI a single object to call.
 */
package dk.garlator.app.presentation.ui.observations

import dk.garlator.app.domain.models.Countries
import dk.garlator.app.domain.models.ObservationStation

import kotlinx.coroutines.flow.StateFlow

class ObservationsCoordinator(
    val viewModel: ObservationsViewModel,
) {
    val screenStateFlow: StateFlow<ObservationsState> = viewModel.stateFlow

    fun search(query: String) {
        viewModel.search(query = query)
    }

    fun cancelSearch() {
        viewModel.cancelSearch()
    }

    fun activateSearch(active: Boolean) {
        viewModel.activateSearch(active)
    }

    fun selectStation(station: ObservationStation?) {
        // A null station calls clearSelection. A non-null station is passed to selectStation.
        station ?.let { viewModel.selectStation(station) } ?: viewModel.clearSelection()
    }

    fun setCountryFilter (index: Countries) {
        viewModel.setCountryFilter(index)
    }
}
