/*
 * Supplies the observations screen's action callbacks through a static composition local, so
 * nested composables can read them without parameter passing. ProvideObservationsActions must wrap
 * the content before any read of LocalObservationsActions.
 */
@file:JvmName("ObservationsContractKt")

package dk.garlator.app.presentation.ui.observations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import dk.garlator.app.domain.models.Countries
import dk.garlator.app.domain.models.ObservationStation

val LocalObservationsActions =
    staticCompositionLocalOf<ObservationsActions>{
        // Reading the local with no provider above it throws IllegalStateException through
        // error().
        error("{NAME} Actions Were not provided, make sure ProvideObservationsActions is called")
    }

@Composable
fun ProvideObservationsActions(actions: ObservationsActions, content: @Composable () -> Unit){
    CompositionLocalProvider(LocalObservationsActions provides actions, content = content)
}

/**
 * A null station passed to onStationSelected stands for clearing the selection.
 */
data class ObservationsActions(
    val onSearch: (String) -> Unit,
    val onCancelSearch: () -> Unit,
    val onActivateSearch: (Boolean) -> Unit,
    val onSelectCountry: (Countries) -> Unit,
    val onStationSelected: (ObservationStation?) -> Unit,
)
