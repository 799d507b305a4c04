/*
 * Shows the warning legend as a list, reading the warnings overview from a view model shared with
 * the host activity. The view binding exists only between onCreateView and onDestroyView, and
 * onViewCreated sets up the toolbar, its back action and then the list. If the shared state holds
 * no overview, the screen backs out before filling the list.
 */
package dk.garlator.app.presentation.ui.warnings.legend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.databinding.FragmentWarningsLegendBinding
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.models.WarningsOverview
import dk.garlator.app.presentation.ui.warnings.WarningsViewModel

@AndroidEntryPoint
class WarningsLegendFragment : Hilt_WarningsLegendFragment() {
    private var _binding: FragmentWarningsLegendBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val analyticsScreen = AnalyticsScreen.WARNINGS_INFO

    override fun injectDependencies() {
        // no op
    }

    /**
     * Scoped to the activity, so this fragment reads the same state instance that other fragments
     * of that activity use, not a new one of its own.
     */
    private val viewModel: WarningsViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Each access reads the current snapshot, and later state updates do not refresh the list.
     */
    private val warningsOverview: WarningsOverview?
        get() = viewModel.stateFlow.value.warnings

    /**
     * Created once per fragment instance, so the same adapter is attached to each newly created
     * RecyclerView.
     */
    private val legendAdapter: WarningsLegendAdapter by lazy {
        WarningsLegendAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWarningsLegendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
        setupRecycler()
    }

    private fun setupToolbar() {
        with(binding.fragmentWarningsLegendToolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back)
            title = Translation.warnings.legendsTitle
        }
    }

    private fun setupListeners() {
        with(binding) {
            fragmentWarningsLegendToolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun setupRecycler() {
        // With no overview there is nothing to list, so the screen closes instead.
        if (warningsOverview == null) {
            onBackPressed()
            return
        }
        with(binding.fragmentWarningsLegendRvMain) {
            layoutManager = LinearLayoutManager(activity)
            adapter = legendAdapter
        }
        // A null legend leaves the adapter's legends unset.
        warningsOverview?.warningLegend?.let { legendAdapter.legends = it }
    }
}
