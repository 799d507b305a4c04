/*
 * Shows a list of warning-category switches backed by EditNotificationsViewModel and saves the
 * choices when the screen pauses. Switch taps flow one way, into viewModel.update with a single
 * named flag. The view model's stateFlow flows back the other way, and showNotificationSettings
 * redraws every switch from each emission. The starting settings come from the navigation
 * arguments and are handed to viewModel.init after collection has begun. viewModel.save runs on
 * every onPause.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.core.extensions.collectFlow
import dk.garlator.app.databinding.FragmentEditNotificationsBinding
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.models.NotificationSettings
import dk.garlator.app.domain.models.Translation
import timber.log.Timber

@AndroidEntryPoint
class EditNotificationsFragment : Hilt_EditNotificationsFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: FragmentEditNotificationsBinding? = null
    /**
     * Non-null accessor for the binding. The !! throws if it is read before onCreateView or after
     * onDestroyView, so use it only while the view exists.
     */
    private val binding: FragmentEditNotificationsBinding
        get() = _binding!!

    override val analyticsScreen = AnalyticsScreen.SETTINGS_WARNINGS_LOCATION

    private val viewModel by viewModels<EditNotificationsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEditNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be freed, since the fragment instance
        // can outlive its view, for example while on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar, texts and listeners are set up before state collection starts, so the first
        // emitted state draws onto fully prepared switches.
        setupToolbar()
        setupTranslations()
        setupListeners()
        // Every emission redraws all switches, so the screen keeps no switch state of its own
        // beyond what stateFlow last sent.
        collectFlow(viewModel.stateFlow) {
            showNotificationSettings(it.settings)
        }

        // With no arguments, init is never called and the view model keeps the state it already
        // has.
        arguments?.let {
            // settings is the NotificationSettings object carried in the navigation arguments.
            viewModel.init(EditNotificationsFragmentArgs.fromBundle(it).settings)
        }
    }

    override fun onPause() {
        super.onPause()

        // Saving on every pause writes the current choices whenever the user leaves the screen or
        // the app goes to the background. There is no separate save action.
        viewModel.save()
    }

    private fun setupToolbar() {
        binding.fragmentEditNotificationsToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
    }

    private fun setupTranslations() {
        binding.fragmentEditNotificationsToolbar.setTitle(Translation.pushNotifications.customizeWarnings)
        binding.fragmentEditNotificationsSwtAll.text = Translation.customizeWarnings.all
        binding.fragmentEditNotificationsSwtRain.text = Translation.customizeWarnings.rain
        binding.fragmentEditNotificationsSwtWind.text = Translation.customizeWarnings.wind
        binding.fragmentEditNotificationsSwtSnow.text = Translation.customizeWarnings.snow
        binding.fragmentEditNotificationsSwtThunder.text = Translation.customizeWarnings.thunder
        binding.fragmentEditNotificationsSwtIce.text = Translation.customizeWarnings.ice
        binding.fragmentEditNotificationsSwtHeat.text = Translation.customizeWarnings.heat
        binding.fragmentEditNotificationsSwtFog.text = Translation.customizeWarnings.fog
        binding.fragmentEditNotificationsSwtWaterLevel.text = Translation.customizeWarnings.waterLevel
        binding.fragmentEditNotificationsSwtFlooding.text = "Oversvømmelse"
        binding.fragmentEditNotificationsSwtWarningEnd.text = Translation.customizeWarnings.warningEnd
    }

    private fun setupListeners() {
        binding.fragmentEditNotificationsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Each listener passes only the one flag it owns, as a named argument, and leaves the
        // other update parameters out of the call.
        binding.fragmentEditNotificationsSwtAll.setOnSwitchChangedListener {
            viewModel.update(all = it)
        }

        binding.fragmentEditNotificationsSwtRain.setOnSwitchChangedListener {
            viewModel.update(rain = it)
        }

        binding.fragmentEditNotificationsSwtWind.setOnSwitchChangedListener {
            viewModel.update(wind = it)
        }

        binding.fragmentEditNotificationsSwtSnow.setOnSwitchChangedListener {
            viewModel.update(snow = it)
        }

        binding.fragmentEditNotificationsSwtThunder.setOnSwitchChangedListener {
            viewModel.update(thunder = it)
        }

        binding.fragmentEditNotificationsSwtIce.setOnSwitchChangedListener {
            viewModel.update(ice = it)
        }

        binding.fragmentEditNotificationsSwtHeat.setOnSwitchChangedListener {
            // The heat switch writes the temperature field. showNotificationSettings reads the
            // same field back into this switch.
            viewModel.update(temperature = it)
        }

        binding.fragmentEditNotificationsSwtFog.setOnSwitchChangedListener {
            viewModel.update(fog = it)
        }

        binding.fragmentEditNotificationsSwtWaterLevel.setOnSwitchChangedListener {
            viewModel.update(waterLevel = it)
        }

        binding.fragmentEditNotificationsSwtFlooding.setOnSwitchChangedListener {
            viewModel.update(flooding = it)
        }

        binding.fragmentEditNotificationsSwtWarningEnd.setOnSwitchChangedListener {
            viewModel.update(warningEnd = it)
        }
    }

    private fun showNotificationSettings(notificationSettings: NotificationSettings) {
        Timber.d("setNotificationSettings: $notificationSettings")

        // The argument is inverted. When all is on, the category switches are disabled but still
        // show their own stored values. For example, all=true calls enableAllSwitches(false), and
        // all=false enables them again.
        enableAllSwitches(!notificationSettings.all)

        binding.fragmentEditNotificationsSwtAll.isChecked = notificationSettings.all
        binding.fragmentEditNotificationsSwtRain.isChecked = notificationSettings.rain
        binding.fragmentEditNotificationsSwtWind.isChecked = notificationSettings.wind
        binding.fragmentEditNotificationsSwtSnow.isChecked = notificationSettings.snow
        binding.fragmentEditNotificationsSwtThunder.isChecked = notificationSettings.thunder
        binding.fragmentEditNotificationsSwtIce.isChecked = notificationSettings.ice
        binding.fragmentEditNotificationsSwtHeat.isChecked = notificationSettings.temperature
        binding.fragmentEditNotificationsSwtFog.isChecked = notificationSettings.fog
        binding.fragmentEditNotificationsSwtWaterLevel.isChecked = notificationSettings.waterLevel
        binding.fragmentEditNotificationsSwtFlooding.isChecked = notificationSettings.flooding
        binding.fragmentEditNotificationsSwtWarningEnd.isChecked = notificationSettings.warningEnd
    }

    /**
     * Covers every category switch except the all switch. That switch stays enabled, so the user
     * can always turn all off again and regain control of the individual categories.
     */
    private fun enableAllSwitches(isEnabled: Boolean) {
        binding.fragmentEditNotificationsSwtRain.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtWind.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtSnow.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtThunder.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtIce.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtHeat.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtFog.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtWaterLevel.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtFlooding.isEnabled = isEnabled
        binding.fragmentEditNotificationsSwtWarningEnd.isEnabled = isEnabled
    }
}
