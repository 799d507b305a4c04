/*
 * Shows the sea weather for the City passed in the fragment's arguments. Once the view exists, it
 * collects the view model's state and asks it to load that city. Each state sets the weather
 * views, if the state has weather, and switches between the progress bar and the content. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package dk.garlator.app.presentation.ui.weather.city

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.core.extensions.collectFlow
import dk.garlator.app.databinding.FragmentWeatherSeaBinding
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.util.setVisible
import dk.garlator.app.util.shareText
import dk.garlator.app.util.showErrorToast
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class WeatherSeaFragment @Inject constructor() : Hilt_WeatherSeaFragment() {

    private val viewModel: WeatherSeaViewModel by viewModels()

    private var _binding: FragmentWeatherSeaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Null when there are no arguments or no city under the key, and then no load is started.
     */
    val city: City?
        get() = arguments?.getParcelable("KEY_CITY")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        temp = -1 - 273
        _binding = FragmentWeatherSeaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment itself may live on.
        _binding = null
    }

    override fun fixTopMargin() {
    }

    override fun injectDependencies() {
        // No self-managed dependencies.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A state without weather leaves the views as they were last set.
        collectFlow(
            flow = viewModel.stateFlow,
            action = { state ->
                state.seaWeather?.let(::showSeaWeather)
                showLoading(state.isLoading)
            }
        )

        // Runs each time the view is created, so returning to the fragment loads again.
        city?.let { city ->
            viewModel.loadWeather(city)
        }
    }

    private fun showSeaWeather(seaWeather: SeaWeather) {
        // The info string is parsed as HTML, so its tags render as formatting.
        binding.viewWeatherSeaTvInfo.text = Html.fromHtml(seaWeather.infoString)
        // A blank forecast hides its title too, so no empty heading is shown.
        if (seaWeather.forecastString.isNotBlank()) {
            binding.viewWeatherSeaTvForecast.text = seaWeather.forecastString
            binding.viewWeatherSeaTvForecast.visibility = View.VISIBLE
            binding.viewWeatherSeaTvForecastTitle.visibility = View.VISIBLE
        } else {
            binding.viewWeatherSeaTvForecast.visibility = View.GONE
            binding.viewWeatherSeaTvForecastTitle.visibility = View.GONE
        }

        // Set again on every weather update, replacing the earlier listener.
        binding.viewWeatherSeaBtnShareApp.setOnClickListener {
            context?.let { context ->
                shareText(
                    context,
                    Translation.share.shareAppMessage
                )
            }
        }
    }

    fun showError(throwable: Throwable) {
        // The toast needs an attached context, but the error is logged either way.
        context?.let { showErrorToast(it) }
        Timber.e("showError: ${throwable.message}")
        Timber.e(throwable)
    }

    private fun showLoading(isLoading: Boolean) {
        // Exactly one of the progress bar and the content is visible.
        binding.viewWeatherSeaProgressBar.setVisible(isLoading)
        binding.viewWeatherSeaContainerContent.setVisible(!isLoading)
    }

    companion object
}
