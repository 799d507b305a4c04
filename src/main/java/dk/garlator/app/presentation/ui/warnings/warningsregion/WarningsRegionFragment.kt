/*
 * Shows the municipalities and warnings of one region, chosen by the regionName navigation
 * argument, under a toolbar with back and info actions. It reads the warnings once from a
 * WarningsViewModel scoped to the activity. It therefore sees state already loaded by other
 * screens sharing that activity, but does not observe later changes. onViewCreated sets up the
 * toolbar, its listeners, the data and then the list. When the region or its municipalities cannot
 * be found, the screen goes back straight away.
 */
package dk.garlator.app.presentation.ui.warnings.warningsregion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.databinding.FragmentWarningsRegionBinding
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.presentation.ui.warnings.WarningState
import dk.garlator.app.presentation.ui.warnings.WarningsViewModel
import dk.garlator.app.presentation.views.PaddedDividerItemDecoration

@AndroidEntryPoint
class WarningsRegionFragment : Hilt_WarningsRegionFragment() {

    private var _binding: FragmentWarningsRegionBinding? = null
    private val binding get() = _binding!!

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.WARNINGS_DETAIL

    /**
     * Lives as long as the fragment, not its view, so it survives view recreation and is detached
     * in onDestroyView.
     */
    private val adapter: WarningsMunicipalityAdapter = WarningsMunicipalityAdapter()

    /**
     * Null when the fragment has no arguments; if arguments exist but lack the key, fromBundle
     * throws.
     */
    private val regionName: String?
        get() = arguments?.let { WarningsRegionFragmentArgs.fromBundle(it).regionName }

    private val viewModel by viewModels<WarningsViewModel>(ownerProducer = { requireActivity() })

    override fun injectDependencies() {
        // Ignored
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWarningsRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before dropping the binding keeps the fragment-long adapter from staying
        // registered with the destroyed RecyclerView.
        binding.fragmentWarningsRegionRvMain.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
        setupView()
        setupRecycler()
    }

    private fun setupToolbar() {
        binding.fragmentWarningsRegionToolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            inflateMenu(R.menu.toolbar_warnings)
        }
    }

    private fun setupListeners() {
        binding.fragmentWarningsRegionToolbar.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.action_info -> {
                    onInfoClicked()
                    true
                }
                else -> {
                    super.onOptionsItemSelected(it)
                }
            }
        }

        binding.fragmentWarningsRegionToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupRecycler() {
        val context = context
        // Without a context, nothing is attached and the list stays empty.
        if (context != null) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.divider_vertical_normal)
            val divider = PaddedDividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setLeftPadding(16)
                drawable?.let { setDrawable(it) }
            }
            binding.fragmentWarningsRegionRvMain.addItemDecoration(divider)
            binding.fragmentWarningsRegionRvMain.layoutManager = LinearLayoutManager(context)
            binding.fragmentWarningsRegionRvMain.adapter = adapter
        }
    }

    private fun setupView() {
        // Pull warning data from the viewModel
        val state = viewModel.stateFlow.value as WarningState
        val warnings = state.warnings

        var set = false

        if (warnings != null) {
            // Regions are matched by exact name, and the first match wins.
            warnings.regions?.firstOrNull { it.name == regionName }?.let {
                binding.fragmentWarningsRegionToolbar.title = it.name
                it.municipalities?.let { municipalities ->
                    adapter.municipalities = municipalities
                    // Set only when a matching region has a non-null municipalities list. A found
                    // region without municipalities still gets its title shown, but the screen
                    // then leaves.
                    set = true
                }
            }
        }

        if (!set) {
            // No data for the requested region could be displayed, so leave the screen
            onBackPressed()
        }
    }

    private fun onInfoClicked() {
        findNavController().navigate(R.id.regionFragment_to_warningsLegendFragment)
    }

}
