/*
 * Shows a settings screen with a switch for crowd-sourced weather data and an app identifier the
 * user can copy to the clipboard. The switch's checked state follows the presenter's state flow,
 * and each change the user makes is passed back to the presenter, which updates that flow. In
 * onViewCreated, the translated texts are set first, then the listeners, then the id from the
 * interactor, and only after that does the flow collection start. The binding exists only between
 * onCreateView and onDestroyView.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.core.extensions.collectFlow
import dk.garlator.app.databinding.FragmentWeatherdataBinding
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.interactors.pressure.GetAppIdInteractor
import dk.garlator.app.domain.models.Translation
import javax.inject.Inject

@AndroidEntryPoint
class WeatherDataFragment : Hilt_WeatherDataFragment() {

    override fun injectDependencies() = Unit

    @Inject
    lateinit var getAppIdInteractor: GetAppIdInteractor

    override val analyticsScreen = AnalyticsScreen.SETTINGS_MEASUREMENTS

    private val viewModel: WeatherDataPresenter by viewModels()

    private var _binding: FragmentWeatherdataBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so every access must stay within
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWeatherdataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTranslations()
        setupClicklisteners()
        setAppUid(getAppIdInteractor.getAppId())

        // Each emitted state sets the switch, and the first value already holds the preference the
        // presenter read at construction.
        collectFlow(viewModel.stateFlow) {
            binding.fragmentWeatherDataSwtWeatherData.run {
                isChecked = it.crowdSourcing
            }
        }

        // The presenter records the new value in its state and then reports it to the interactor.
        binding.fragmentWeatherDataSwtWeatherData.setOnSwitchChangedListener {
            viewModel.toggledWeatherData(it)
        }
    }

    private fun setupClicklisteners() {
        binding.fragmentWeatherDataToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.fragmentWeatherDataToolbar.setNavigationOnClickListener { onBackPressed() }

        // Long-pressing the id text and tapping the logo both copy the id, and returning true
        // marks the long press as consumed.
        binding.weatherDataUidText?.setOnLongClickListener {
            copyIdToClipBoard()
            true
        }

        binding.weatherDataUidLogoIv?.setOnClickListener { copyIdToClipBoard() }
    }

    private fun copyIdToClipBoard() {
        // Returns without copying if this layout has no id view or if the fragment is no longer
        // attached to a context.
        val uuid = binding.weatherDataUidText?.text ?: return
        val context = context ?: return
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "DMI App-ID",
                uuid
            )
        )
        Toast.makeText(context, Translation.weatherDataSettings.clipboardText, Toast.LENGTH_SHORT).show()
    }

    private fun setupTranslations() {
        binding.fragmentWeatherDataToolbar?.title = Translation.weatherDataSettings.title
        binding.fragmentWeatherDataSwtWeatherData?.text = Translation.weatherDataSettings.switchText
        binding.weatherDataTextView.text = Translation.weatherDataSettings.content
    }

    /**
     * Does nothing when the layout lacks the id view, because of the safe call.
     */
    fun setAppUid(id: String) {
        binding.weatherDataUidText?.text = id
    }
}
