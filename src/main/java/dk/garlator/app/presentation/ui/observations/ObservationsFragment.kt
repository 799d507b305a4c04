/*
 * Hosts the observations Compose screen inside a fragment. It registers the view model as a
 * lifecycle observer in onCreate, and its content builds the route from a coordinator remembered
 * around that same view model.
 */
package dk.garlator.app.presentation.ui.observations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.domain.analytics.AnalyticsScreen

@AndroidEntryPoint
class ObservationsFragment : Hilt_ObservationsFragment() {
    override val analyticsScreen = AnalyticsScreen.MEASUREMENTS

    /**
     * Owned by the activity, so this instance is shared with other fragments in that activity and
     * outlives this fragment.
     */
    private val viewModel: ObservationsViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override val content: @Composable () -> Unit = {
        ObservationsRoute(
            coordinator = rememberObservationsCoordinator(viewModel),
        )
    }
}
