@file:JvmName("ObservationsContractKt")

package dk.garlator.app.presentation.ui.observations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: providing new actions recomposes the whole content, not only readers.
 */
val LocalObservationsActions =
    staticCompositionLocalOf<ObservationsActions>{
        // Reading without ProvideObservationsActions fails fast here instead of using no-op
        // actions.
        error("{NAME} Actions Were not provided, make sure ProvideObservationsActions is called")
    }

@Composable
fun ProvideObservationsActions(actions: ObservationsActions, content: @Composable () -> Unit){
    CompositionLocalProvider(LocalObservationsActions provides actions, content = content)
}
