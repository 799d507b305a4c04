package dk.garlator.app.presentation.ui.observations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ObservationsScreenContent(private val state: ObservationsState) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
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
                // A set drops equal datasets, so two equal datasets render once. All null entries
                // collapse into one null, which the filterNotNull calls then discard.
                val weatherParamSet = setOf(
                    state.tempSet,
                    state.precSet,
                    state.windSet,
                    state.humiSet,
                )

                for (dataset in weatherParamSet.filterNotNull()) {
                    // A dataset that is present but has no values stays in the loop, but its block
                    // is hidden.
                    AnimatedVisibility(
                        visible = !dataset.values.isEmpty(),
                        enter = fadeIn()
                    ) {
                        ObservationDatasetValues(dataset)
                    }
                }

                // Station information is only shown while no dataset is available
                if (weatherParamSet.filterNotNull().isEmpty()) {
                    AnimatedVisibility(
                        visible = state.nearestStation != null,
                        enter = fadeIn()
                    ) {
                        NearestStationContent(state)
                    }

                    AnimatedVisibility(
                        visible = state.latestStation != null,
                        enter = fadeIn()
                    ) {
                        LatestStationContent(state)
                    }

                    // The fallback shows only when both stations are absent. Without a location,
                    // NoLocation replaces the spinner.
                    if (state.nearestStation == null && state.latestStation == null) {
                        if (!state.locationAvaiable) {
                            NoLocation()
                        } else {
                            // Align works here because this runs inside the Column scope. It
                            // centres the spinner in the full-width column.
                            AnimatedVisibility(
                                visible = state.loading,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(24.dp),
                                enter = fadeIn(),
                                exit = fadeOut(),
                            ) {
                                LoadingContent()
                            }
                        }
                    }
                }

                // The arrangement already puts 12.dp before this spacer, so the space below the
                // last item is 12 + 12 = 24.dp.
                Spacer(Modifier.size(12.dp))
            }
        }
    }

}
