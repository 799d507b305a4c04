/*
 * Settings screen listing notification profiles, with a master on/off switch and a sound switch.
 * Each state the view model emits sets both switches, shows the controls only while notifications
 * are on, and replaces the adapter's list. Switch changes go straight to the view model, and a row
 * tap navigates to the edit screen with that row's settings. The view model reloads on every
 * resume and saves on every pause, so returning from the edit screen refreshes the list.
 */
package dk.garlator.app.presentation.ui.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.core.extensions.collectFlow
import dk.garlator.app.databinding.FragmentNotificationsBinding
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.views.PaddedDividerItemDecoration

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override val analyticsScreen = AnalyticsScreen.SETTINGS_WARNINGS

    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Created once per fragment, so it outlives each view and is reattached in setupRecycler
     * whenever the view is recreated.
     */
    private val notificationsAdapter = NotificationsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter, which lives as long as the fragment, from the RecyclerView of the
        // view being torn down; this runs before the binding is cleared.
        binding.fragmentNotificationsRvMain.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTranslations()
        setupRecycler()
        setupListeners()
        // Setup runs first so the adapter is attached and the listeners are set before the first
        // state is drawn.
        collectFlow(viewModel.stateFlow) { state ->
            binding.fragmentNotificationsSwtNotifications.isChecked =
                state.isNotificationsEnabled
            with(binding.fragmentNotificationsContainerControls) {
                visibility = if (state.isNotificationsEnabled) View.VISIBLE else View.GONE
            }
            binding.fragmentNotificationsSwtSound.isChecked = state.isSoundEnabled
            notificationsAdapter.notifications = state.settings
            // The list is swapped wholesale with no item diff, so every row is rebound.
            notificationsAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    override fun onPause() {
        // Saves before the superclass pause, so leaving for the edit screen or backgrounding the
        // app persists the current settings.
        viewModel.savePushNotifications()
        super.onPause()
    }

    //region Private functions
    private fun setupToolbar() {
        with(binding.fragmentNotificationsToolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            fragmentNotificationsSwtNotifications.setOnSwitchChangedListener { checked ->
                viewModel.enableNotifications(checked)
            }
            fragmentNotificationsSwtSound.setOnSwitchChangedListener { checked ->
                viewModel.enableSound(checked)
            }
            // Passes the tapped settings object as the navigation argument that the edit screen
            // receives.
            notificationsAdapter.onNotificationClickListener = { settings ->
                val toPushDetails =
                    NotificationsFragmentDirections.toEditNotificationsFragment(settings)
                findNavController().navigate(toPushDetails)
            }
        }
    }

    private fun setupTranslations() {
        with(binding) {
            fragmentNotificationsToolbar.title =
                Translation.pushNotifications.title
            fragmentNotificationsSwtNotifications.text =
                Translation.pushNotifications.enableNotifications
            fragmentNotificationsSwtSound.text =
                Translation.pushNotifications.enableSound
            notificationsPushHeader.text =
                Translation.pushNotifications.body
            notificationPushCustomizeTitle.text =
                Translation.pushNotifications.customizeTitle
        }
    }

    private fun setupRecycler() {
        // If the fragment is not attached, setup stops here and the list gets no layout manager or
        // adapter.
        with(context ?: return) {
            val itemDecoration = PaddedDividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // Throws if the drawable cannot be resolved.
            itemDecoration.setDrawable(getDrawable(R.drawable.divider_vertical_white_15)!!)
            itemDecoration.setLeftPadding(16)
            binding.fragmentNotificationsRvMain.addItemDecoration(itemDecoration)
            binding.fragmentNotificationsRvMain.layoutManager = LinearLayoutManager(this)
            binding.fragmentNotificationsRvMain.adapter = notificationsAdapter
        }
    }
    //endregion
}
