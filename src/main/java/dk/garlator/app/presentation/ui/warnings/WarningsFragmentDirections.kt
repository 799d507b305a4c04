/*
 * Builds the navigation actions that leave the warnings screen. The region action carries the
 * region name in its argument Bundle, while the legend action carries no arguments, so a caller
 * can hand either result to navigation.
 */
package dk.garlator.app.presentation.ui.warnings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dk.garlator.app.R

class WarningsFragmentDirections private constructor() {

    private data class ToWarningsRegionFragment(
        val regionName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.to_warningsRegionFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null regionName is still written under the key as a null entry, so the key is
                // always present in the Bundle.
                result.putString("regionName", this.regionName)
                return result
            }
    }

    companion object {
        fun toWarningsRegionFragment(regionName: String?): NavDirections = ToWarningsRegionFragment(regionName)

        fun toWarningsLegendFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_warningsLegendFragment)
    }
}
