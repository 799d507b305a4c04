/*
 * Shows weather warnings as a general warning text plus a list of regions, fed by a view model it
 * shares with the host activity. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires the toolbar, the list and the translated labels, then
 * collects the view model's state and switches between loading, data and empty layouts. Each
 * onResume checks connectivity and either shows the no-connection container or asks the view model
 * to load warnings. Tapping a region or the info menu item navigates to another destination.
 */
package dk.garlator.app.presentation.ui.warnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.core.extensions.collectFlow
import dk.garlator.app.databinding.FragmentWarningsBinding
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.models.Region
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.models.WarningsOverview
import dk.garlator.app.presentation.ui.warnings.WarningsViewModel.State
import dk.garlator.app.presentation.views.PaddedDividerItemDecoration
import dk.garlator.app.util.formatToUpdateString
import dk.garlator.app.util.hasInternetConnection
import dk.garlator.app.util.setVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class WarningsFragment : Hilt_WarningsFragment() {
    override val analyticsScreen: AnalyticsScreen
        get() = AnalyticsScreen.WARNINGS

    /**
     * Scoped to the activity, so the state survives this fragment's view being recreated and is
     * shared with any other fragment in the activity that asks for the same type.
     */
    private val viewModel: WarningsViewModel by viewModels(ownerProducer = { requireActivity() })
    private var _binding: FragmentWarningsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val warningsRegionAdapter = WarningsRegionAdapter()
    /**
     * Starts as a no-op and is replaced with navigation to the legend only once a warnings
     * overview has arrived, so the info menu item does nothing before then.
     */
    var onInfoClicked: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWarningsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that outlives the view, so it is detached here to let the old
        // RecyclerView be released.
        binding.fragmentWarningsRvRegions.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentMapContainerNoConnection.setVisible(false)

        setupToolbar()
        setupRecycler()
        setupTranslations()

        // The three checks are independent and applied in order, so an error after data switches
        // to the empty layout, and isLoading set alongside data or error ends with the loading
        // layout.
        collectFlow(viewModel.stateFlow) { state ->
            state.warnings?.let { warningsOverview ->
                if (!warningsOverview.regions.isNullOrEmpty()) {
                    setState(State.Data)
                } else {
                    setState(State.Empty)
                }

                showWarningsOverView(warningsOverview)

                onInfoClicked = {
                    findNavController().navigate(R.id.to_warningsLegendFragment)
                }
            }

            state.error?.let {
                setState(State.Empty)
                showError(it)
            }

            if (state.isLoading) {
                setState(State.Loading)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val ctx = context
        // A missing context, as when the fragment is detached, counts as no connection; the early
        // return skips loading, so any earlier content stays under the no-connection container.
        if (ctx == null || !ctx.hasInternetConnection()) {
            // No Internet connection.
            binding.fragmentMapContainerNoConnection.setVisible(true)
            return
        }

        binding.fragmentMapContainerNoConnection.setVisible(false)
        viewModel.loadWarnings()
    }

    private fun setupToolbar() {
        binding.fragmentWarningsToolbar.inflateMenu(R.menu.toolbar_warnings)
        binding.fragmentWarningsToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_info -> {
                    onInfoClicked()
                    // Returning true marks the click as handled; any other item returns false so
                    // it falls through to default handling.
                    return@setOnMenuItemClickListener true
                }
                else -> false
            }
        }
    }

    private fun setupTranslations() {
        binding.fragmentWarningsToolbar.title = Translation.warnings.title
        binding.warningsEmptyTitle.text = Translation.warnings.emptyTitle
        binding.warningsEmptyBody.text = Translation.warnings.emptyBody
        binding.fragmentWarningsTvWarningTitle.text = Translation.warnings.weatherReportTitle
        binding.fragmentWarningsTvWarningTitle.contentDescription = Translation.warnings.weatherReportTitle
        binding.warningsTitle.text = Translation.warnings.allWarningsTitle
        binding.warningsSubTitle.text = Translation.warnings.allWarningsSubtitle
    }

    private fun setupRecycler() {
        val ctx = context ?: return

        val verticalDivider = AppCompatResources.getDrawable(ctx, R.drawable.divider_vertical_normal)
        val dividerDecoration = PaddedDividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
        dividerDecoration.setLeftPadding(16)
        // If the drawable cannot be resolved, the decoration keeps the divider it was built with.
        verticalDivider?.let { dividerDecoration.setDrawable(it) }
        binding.fragmentWarningsRvRegions.addItemDecoration(dividerDecoration)

        binding.fragmentWarningsRvRegions.layoutManager = LinearLayoutManager(ctx)
        binding.fragmentWarningsRvRegions.adapter = warningsRegionAdapter
        // Turns off nested scrolling on the list so it does not take nested scroll events itself.
        ViewCompat.setNestedScrollingEnabled(binding.fragmentWarningsRvRegions, false)

        warningsRegionAdapter.onRegionClickedListener = ::onRegionClicked
    }

    /**
     * In each state exactly one of the empty container, progress bar and content container is
     * visible.
     */
    private fun setState(state: State) {
        Timber.d("Set State: $state")
        when (state) {
            State.Loading -> {
                binding.fragmentWarningsContainerEmpty.visibility = View.GONE
                binding.fragmentWarningsProgressBar.visibility = View.VISIBLE
                binding.fragmentWarningsContainerContent.visibility = View.GONE
            }
            State.Data -> {
                binding.fragmentWarningsContainerEmpty.visibility = View.GONE
                binding.fragmentWarningsProgressBar.visibility = View.GONE
                binding.fragmentWarningsContainerContent.visibility = View.VISIBLE
            }
            State.Empty -> {
                binding.fragmentWarningsContainerEmpty.visibility = View.VISIBLE
                binding.fragmentWarningsProgressBar.visibility = View.GONE
                binding.fragmentWarningsContainerContent.visibility = View.GONE
            }
        }
    }

    private fun showWarningsOverView(warningsOverview: WarningsOverview) {
        // Both the text and the content description use the time of display, not a time taken from
        // the data. The description uses its own pattern with a quoted literal word for screen
        // readers, and kk counts hours 1 to 24, so five past midnight on 3 March reads "3. March
        // klokken 24:05" in an English locale.
        binding.fragmentWarningsTvUpdateDate.text = "${Translation.weather.lastUpdated}: ${Date().formatToUpdateString()}"
        binding.fragmentWarningsTvUpdateDate.contentDescription = Translation.weather.lastUpdated + ": " + SimpleDateFormat("d. MMMM 'klokken' kk:mm", Locale.getDefault()).format(
            Date()
        )
        binding.fragmentWarningsTvWarningBody.text = warningsOverview.warningText?.getText()

        // A null region list leaves whatever regions the adapter already holds.
        warningsOverview.regions?.let {
            warningsRegionAdapter.regions = it
        }
    }

    /**
     * Only logs; what the user sees is the empty layout the collector sets just before calling
     * this.
     */
    fun showError(throwable: Throwable) {
        Timber.d("showError: ${throwable.message}")
        throwable.printStackTrace()
    }

    private fun onRegionClicked(region: Region) {
        // Only the region's name is passed as the navigation argument.
        val action =
            WarningsFragmentDirections.toWarningsRegionFragment(region.name)
        findNavController().navigate(action)
    }
}
