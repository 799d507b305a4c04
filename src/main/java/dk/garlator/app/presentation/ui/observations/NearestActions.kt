/*
 * Bundles a graph-type selection callback that does nothing by default.
 */
package dk.garlator.app.presentation.ui.observations

import dk.garlator.app.domain.models.Observation

data class NearestActions(
    val selectGraphType: (Observation.Type) -> Unit = {},
)
