/*
 * Settings screen that sends taps to navigation destinations, the system app settings page or
 * external pages, logging analytics events for most of them. onCreateView inflates the binding,
 * then onViewCreated sets texts, attaches listeners, hands the fragment to SettingsPresenter and
 * shows the weather-data row only when a pressure sensor exists. The presenter reports back
 * through SettingsContract.View: showNewInVersion stores the item the news row later opens, and
 * showWeatherCollection toggles that row. _binding is non-null only between onCreateView and
 * onDestroyView.
 */
package dk.garlator.app.presentation.ui.settings

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.databinding.FragmentSettingsBinding
import dk.garlator.app.domain.analytics.AnalyticsEvent
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.models.NewInVersion
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.newinversion.NewVersionActivity
import dk.garlator.app.util.openUrl
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SettingsContract.View {

    /**
     * Injected by Hilt, and first used in onViewCreated.
     */
    @Inject
    lateinit var presenter: SettingsPresenter

    /**
     * Stays null until the presenter calls showNewInVersion; while it is null, a tap on the news
     * row does nothing.
     */
    private var newInVersion: NewInVersion? = null

    private var _binding: FragmentSettingsBinding? = null
    override val analyticsScreen = AnalyticsScreen.SETTINGS

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        super.onViewCreated(view, savedInstanceState)

        // Texts and listeners are set before the presenter starts, so the view is complete by the
        // time the presenter can call back.
        setupTranslations()

        setupListeners()

        // Passing the view's lifecycle, not the fragment's, ties the presenter to the span in
        // which binding is valid.
        presenter.onViewCreated(this, viewLifecycleOwner.lifecycle)

        // The weather-data row is shown only if the device reports at least one pressure sensor.
        showWeatherCollection(checkForSensor())
    }

    /**
     * Returns false when the fragment has no context or no sensor service is returned; otherwise
     * the return inside the inner let exits with whether the pressure sensor list is non-empty.
     */
    private fun checkForSensor(): Boolean {
        context?.let { ctx ->
            val sensorManager = ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

            sensorManager?.let { senMng ->
                return senMng.getSensorList(Sensor.TYPE_PRESSURE).isNotEmpty()
            }
        }

        return false
    }

    private fun setupTranslations(): Unit {
        binding.apply {
            fragmentSettingsTvVersion.text = "2.6.4 V - 178"
            fragmentSettingsToolbar.title = Translation.settings.title
        }
    }

    private fun setupListeners(): Unit {
        binding.apply {
            fragmentSettingsPushNotifications.setOnClickListener {
                findNavController().navigate(
                    R.id.to_notificationsFragment
                )
            }

            // Logs the tap, then opens this app's page in system settings.
            fragmentSettingsLocationSettings.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsEvent.SETTINGS_LOCATION_TAPPED)
                openAppSettings()
            }

            fragmentSettingsWeatherData.setOnClickListener {
                findNavController().navigate(
                    R.id.to_weatherDataFragment
                )
            }

            // The URL taps below open a link only while the fragment is attached, since openUrl
            // needs a context.
            fragmentSettingsAbout.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsEvent.SETTINGS_ABOUT_TAPPED)
                context?.let { ctx ->
                    openUrl(ctx, Translation.settings.aboutURL)
                }
            }

            fragmentSettingsPrivacyPolicy.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsEvent.SETTINGS_PRIVACYPOLICY_TAPPED)
                context?.let { ctx ->
                    openUrl(ctx, Translation.settings.privacyURL)
                }
            }

            fragmentSettingsHelp.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsEvent.SETTINGS_HELP_TAPPED)
                context?.let { ctx ->
                    openUrl(ctx, Translation.settings.helpURL)
                }
            }

            // No analytics here; the stored item goes to NewVersionActivity under the extra key
            // "dk.garlator.news", and only then is it marked read through the presenter.
            fragmentSettingsNews.setOnClickListener {
                newInVersion?.let {
                    startActivity(Intent(requireContext(), NewVersionActivity::class.java).putExtra("dk.garlator.news", it))
                    presenter.markNewInVersionRead()
                }
            }

            fragmentSettingsUrl.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsEvent.SETTINGS_ACCESSIBILITY_TAPPED)
                context?.let { ctx ->
                    openUrl(ctx, Translation.settings.availabilityURL)
                }
            }
        }
    }

    override fun showNewInVersion(niv: NewInVersion) {
        newInVersion = niv
    }

    /**
     * GONE removes the row from layout entirely, so no empty gap remains.
     */
    override fun showWeatherCollection(show: Boolean): Unit {
        binding.apply {
            fragmentSettingsWeatherData.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The "package:" URI targets this app's details page, and NO_HISTORY with EXCLUDE_FROM_RECENTS
     * keeps that settings screen out of the back stack and recents once the user leaves it.
     */
    private fun openAppSettings() {
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.parse("package:" + requireContext().packageName)
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        })
    }
}
