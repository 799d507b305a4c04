/*
 * Builds the observations screen from an ObservationsState and an ObservationsActions set.
 * ObservationsScreen installs back handling, provides the actions to descendants and lays out a
 * scrolling column. ObservationsScreenContent supplies the Scaffold top bar through TopBarTitle,
 * TopBarNavigation and the station search bar. If any selected dataset is present, the body shows
 * graph cards; otherwise it shows nearest and latest station summaries, a no-location notice or
 * loading content.
 */
package dk.garlator.app.presentation.ui.observations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.observations.components.BackPressHandler
import dk.garlator.app.presentation.ui.observations.components.StationSearchBar
import dk.garlator.app.presentation.views.theme.DmiTheme

@Composable
fun ObservationsScreen(state: ObservationsState, actions: ObservationsActions) {
    // The system back handler and the top-bar arrow share this lambda, so both clear the selection
    // in the same way.
    val onBack = { actions.onStationSelected(null) }
    // The handler is composed only while a station is selected, so with nothing selected this
    // screen installs no back interception of its own.
    if (state.selectedStation != null) BackPressHandler(onBackPressed = onBack)
    ProvideObservationsActions(actions) {
        DmiTheme {
            Scaffold(topBar = { ObservationsScreenContent(state, actions, onBack) }) { innerPadding ->
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // setOf keeps insertion order, so cards run temperature, precipitation,
                        // wind, humidity. Equal entries collapse into one, and several nulls
                        // become a single null that filterNotNull drops.
                        val weatherParamSet = setOf(
                            state.selectedTemperature,
                            state.selectedPrecipitation,
                            state.selectedWind,
                            state.selectedHumidity,
                        )

                        for (dataset in weatherParamSet.filterNotNull()) {
                            // A dataset with no values stays hidden, yet it still counts as
                            // present in the check below, so the station summaries are not shown
                            // in its place.
                            AnimatedVisibility(
                                visible = !dataset.values.isEmpty(),
                                enter = fadeIn()
                            ) {
                                GraphCardEntry(dataset)
                            }
                        }

                        // Station information is only shown while no dataset is available
                        if (weatherParamSet.filterNotNull().isEmpty()) {
                            AnimatedVisibility(
                                visible = state.nearestStation != null,
                                enter = fadeIn()
                            ) {
                                NearestStationCards(state)
                            }

                            AnimatedVisibility(
                                visible = state.latestStation != null,
                                enter = fadeIn()
                            ) {
                                LatestStationCards(state)
                            }

                            // With neither station known, a missing location permission takes
                            // priority over the loading content.
                            if (state.nearestStation == null && state.latestStation == null) {
                                if (!state.hasLocationPermission) {
                                    NoLocation()
                                } else {
                                    // This block fades in and out with isLoading and is centred
                                    // with 24dp padding. If loading ends with permission granted
                                    // and no station, the area stays empty.
                                    AnimatedVisibility(
                                        visible = state.isLoading,
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .padding(24.dp),
                                        enter = fadeIn(),
                                        exit = fadeOut(),
                                    ) {
                                        ComposableSingletonsObservationsScreenKt.`lambda-2`(this)
                                    }
                                }
                            }
                        }

                        // The column's 12dp gap plus this 12dp spacer leave 24dp below the last
                        // item when the screen is scrolled to the end.
                        Spacer(Modifier.size(12.dp))
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ObservationsScreenContent(
    state: ObservationsState,
    actions: ObservationsActions,
    onBack: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The app bar is removed while searching. The search bar below depends only on the
        // selection, so searching with a station selected leaves no top content.
        if (!state.isSearching) {
            TopAppBar(
                title = { TopBarTitle(state) },
                navigationIcon = { TopBarNavigation(state, onBack) },
                windowInsets = WindowInsets(0, 0, 0, 0)
            )
        }

        if (state.selectedStation == null) {
            StationSearchBar(state, actions)
        }
    }
}

@Composable
fun TopBarTitle(state: ObservationsState) {
    // When no station is selected, the title falls back to the translated measurements title.
    Text(state.selectedStation?.name ?: Translation.measurements.measurementsTitle)
}

@Composable
fun TopBarNavigation(state: ObservationsState, onBack: () -> Unit) {
    // The arrow appears under the same condition that registers the back handler, so both back
    // paths exist together or not at all.
    if (state.selectedStation != null) IconButton(onClick = onBack, content = ComposableSingletonsObservationsScreenKt.`lambda-1`)
}

@Composable
fun NoLocation() {
    // Shown only when neither station is known and location permission is missing.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(Translation.measurements.noLocationTitle, style = MaterialTheme.typography.headlineSmall)
        Text(Translation.measurements.noLocationMessage, style = MaterialTheme.typography.bodySmall)
    }
}
