/*
 * Holds the warnings UI state: the overview, a loading flag and an error, all unset by default.
 */
package dk.garlator.app.presentation.ui.warnings

import dk.garlator.app.domain.models.WarningsOverview

data class WarningState(val warnings: WarningsOverview? = null, val isLoading: Boolean = false,
        val error: Throwable? = null
)
