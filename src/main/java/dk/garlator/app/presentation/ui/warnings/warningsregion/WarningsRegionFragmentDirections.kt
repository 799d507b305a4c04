/*
 * Defines the navigation action from the warnings region screen to the warnings legend screen as a
 * ready-made NavDirections object.
 */
package dk.garlator.app.presentation.ui.warnings.warningsregion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dk.garlator.app.R

class WarningsRegionFragmentDirections private constructor() {
    companion object {
        fun regionFragmentToWarningsLegendFragment(): NavDirections = ActionOnlyNavDirections(R.id.regionFragment_to_warningsLegendFragment)
    }
}
