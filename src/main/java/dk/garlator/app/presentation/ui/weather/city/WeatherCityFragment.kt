/*
 * Shows the weather for one city, which is read from the fragment arguments. Once the view exists,
 * the fragment starts collecting the view model's state and asks the view model to load that city.
 * Each state it receives pushes any non-null weather, warnings and region forecast into the city
 * view. It then switches between the spinner and the city view and reports any error. View access
 * through binding is valid only between onCreateView and onDestroyView.
 */
package dk.garlator.app.presentation.ui.weather.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.core.extensions.collectFlow
import dk.garlator.app.databinding.FragmentWeatherCityBinding
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.util.setVisible
import dk.garlator.app.util.showErrorToast
import timber.log.Timber

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class WeatherCityFragment : Hilt_WeatherCityFragment() {

    private var _binding: FragmentWeatherCityBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel: WeatherCityViewModel by viewModels()

    /**
     * Read again on every access, and null when there are no arguments or no parcelable under
     * ARG_CITY.
     */
    val city: City?
        get() = arguments?.getParcelable(ARG_CITY)

    var weather: CityWeather? = null

    override fun fixTopMargin() {
        // Intentionally left empty
    }

    override fun injectDependencies() {
        // Intentionally left empty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeatherCityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentWeatherCityView.registerLifecycleObserver(viewLifecycleOwner.lifecycle)

        // Null fields leave earlier values in place. Loading is toggled after the data is set, so
        // with isLoading false and an error present, the view is shown and then hidden again by
        // showError.
        collectFlow(viewModel.stateFlow) { state ->
            state.cityWeather?.let { showWeather(it) }
            state.cityWarnings?.let { binding.fragmentWeatherCityView.cityWarnings = it }
            state.regionForecast?.let { binding.fragmentWeatherCityView.regionForecast = it }
            showLoading(state.isLoading)
            state.error?.let { showError(it) }
        }

        // With no city, no load is requested, but the state collection above still runs.
        city?.let { viewModel.loadWeather(it) }
    }

    private fun showWeather(weather: CityWeather) {
        temp = weather.temperature
        this.weather = weather

        // While the fragment is hidden, the temperature is only stored in temp and no listener
        // call is made.
        if (isVisible) {
            tempListener?.onTempChanged(temp)
        }

        binding.fragmentWeatherCityView.cityWeather = weather
    }

    fun showError(throwable: Throwable) {
        Timber.e("showError: ${throwable.message}")
        Timber.e(throwable)
        // The toast is skipped when the fragment has no context, such as after it is detached.
        context?.let { showErrorToast(it) }
        // Without weather the city view would only show its own spinner.
        _binding?.fragmentWeatherCityView?.setVisible(false)
    }

    private fun showLoading(show: Boolean) {
        // The spinner and the city view are always shown opposite each other.
        binding.fragmentWeatherCityProgressBar.setVisible(show)
        binding.fragmentWeatherCityView.setVisible(!show)
    }

    companion object {
        private const val ARG_CITY = "KEY_CITY"
    }
}
