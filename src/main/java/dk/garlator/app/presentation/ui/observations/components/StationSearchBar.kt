/*
 * Draws the station search bar for the observations screen. It takes all its data from
 * ObservationsState and reports every user action through ObservationsActions. The typed text is
 * held locally, and every change is also passed on to onSearch. Whether the bar is expanded comes
 * from state.isSearching. The expanded content stacks a row of country chips, a no-results message
 * when the station list is empty, and the station list itself.
 */
package dk.garlator.app.presentation.ui.observations.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.SearchBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.garlator.app.domain.models.Countries
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.observations.ObservationsActions
import dk.garlator.app.presentation.ui.observations.ObservationsState

/**
 * The typed text is kept here, because the view model stores the query trimmed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StationSearchBar(state: ObservationsState, actions: ObservationsActions) {
    // rememberSaveable runs its initializer only on first composition (and restores the value
    // after recreation), so later changes to state.searchString do not overwrite the typed text.
    var query by rememberSaveable { mutableStateOf(state.searchString) }
    // The close button appears only while searching; it empties the local text and then calls
    // onCancelSearch, and onSearch is not called for this clear.
    SearchBar(
        query = query,
        onQueryChange = { query = it; actions.onSearch(it) },
        onSearch = actions.onSearch,
        active = state.isSearching,
        onActiveChange = actions.onActivateSearch,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        placeholder = { Text(Translation.measurements.searchPlaceholder) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        trailingIcon = {
            if (state.isSearching) IconButton(onClick = { query = ""; actions.onCancelSearch() }) {
                Icon(Icons.Default.Close, contentDescription = Translation.defaultSection.cancel)
            }
        },
    ) {
        Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one chip per Countries value, in declaration order; only a chip equal to
            // state.selectedCountry is shown selected, and none is if it matches no value.
            for (country in Countries.values()) {
                FilterChip(
                    selected = country == state.selectedCountry,
                    onClick = { actions.onSelectCountry(country) },
                    label = { Text(country.label) },
                )
            }
        }
        // The message is placed above the LazyColumn rather than replacing it; with no stations
        // the column is empty, so only the message shows.
        if (state.stations.isEmpty()) {
            ListItem(
                headlineContent = { Text(Translation.measurements.searchNoresultsTitle) },
                supportingContent = { Text(Translation.measurements.searchNoresultsMessage) },
            )
        }
        LazyColumn {
            // Tapping a row passes the whole station object to onStationSelected.
            items(state.stations) { station ->
                ListItem(
                    headlineContent = { Text(station.name) },
                    modifier = Modifier.clickable { actions.onStationSelected(station) },
                )
            }
        }
    }
}
