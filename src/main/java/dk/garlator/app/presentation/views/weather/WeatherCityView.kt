/*
 * Shows a city's current weather: a weather icon, the temperature, a horizontal hourly forecast
 * strip and a warning icon. It also forwards the weather, the region forecast and the warnings to
 * an extended child view. Setting cityWeather fills the header and the hourly list, saves a
 * snapshot through PrefManager and ends the loading state. Setting cityWarnings gives the warnings
 * to the hourly adapter. Both setters run the warning lookup again, so the icon comes out the same
 * whichever value arrives first. The hourly RecyclerView is set up each time the view is attached
 * to a window.
 */
package dk.garlator.app.presentation.views.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.garlator.app.R
import dk.garlator.app.databinding.ViewWeatherCityBinding
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.Constants
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.weather.WeatherHourlyAdapter
import dk.garlator.app.presentation.widgets.CityWeatherModel
import dk.garlator.app.storage.PrefManagerImpl
import dk.garlator.app.util.getWarningForHour
import dk.garlator.app.util.hasInternetConnection
import dk.garlator.app.util.setVisible
import timber.log.Timber

class WeatherCityView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet), DefaultLifecycleObserver {
    private var _binding: ViewWeatherCityBinding? = null
    /**
     * Reading this throws if _binding is still null; init sets it, and nothing in this class
     * resets it.
     */
    private val binding get() = _binding!!

    private val adapterHourlyWeather by lazy {
        WeatherHourlyAdapter()
    }

    /**
     * Used only to persist the hourly snapshot built in onCityWeatherChanged.
     */
    private val prefManager: PrefManager = PrefManagerImpl(context)

    var cityWeather: CityWeather? = null
        set(value) {
            // The order matters: the header is drawn first, then the child view is updated, and
            // the warning lookup runs last because it reads the new weather. Setting null still
            // reaches the child view, but the header and the warning icon keep their previous
            // state.
            field = value
            onCityWeatherChanged()
            binding.viewWeatherCityExtendedView.cityWeather = value
            findAndSetWarning()
        }

    var regionForecast: CityForecast? = null
        set(value) {
            field = value
            binding.viewWeatherCityExtendedView.regionForecast = value
        }

    /**
     * The warning icon is computed from cityWeather. If warnings are set before the weather, the
     * icon is updated when the weather arrives, because the cityWeather setter calls findAndSetWarning.
     */
    var cityWarnings: CityWarnings? = null
        set(value) {
            field = value
            binding.viewWeatherCityExtendedView.cityWarnings = value
            // Null warnings leave the adapter's previous list in place rather than clearing it.
            field?.warnings?.let {
                adapterHourlyWeather.warnings = it
            }
            findAndSetWarning()
        }

    init {
        _binding = ViewWeatherCityBinding.inflate(LayoutInflater.from(context), this, true)
        // The progress bar stays up until the first non-null cityWeather is set.
        setLoading(true)
    }

    fun registerLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so the layout manager and adapter are set again each time.
        // The no-connection label is checked only here, not when the connection changes later.
        setupRecyclerHourlyWeather()
        binding.viewWeatherCityTvNoConnection.setVisible(!context.hasInternetConnection())
    }

    private fun setupRecyclerHourlyWeather() {
        val context = context ?: return
        val dividerVertical = ContextCompat.getDrawable(context, R.drawable.divider_vertical_white_12)
        // Adds the divider only if the drawable resolves and no decoration exists yet, so repeated
        // attaches do not stack dividers.
        if (binding.viewWeatherCityRvHourlyWeather.itemDecorationCount == 0) dividerVertical?.let {
            val divider = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
            divider.setDrawable(it)
            binding.viewWeatherCityRvHourlyWeather.addItemDecoration(divider)
        }
        binding.viewWeatherCityRvHourlyWeather.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.viewWeatherCityRvHourlyWeather.adapter = adapterHourlyWeather
    }

    private fun onCityWeatherChanged() {
        val cityWeather = cityWeather ?: return
        binding.viewWeatherCityIvWeather.setImageResource(cityWeather.weatherResId ?: -1)
        binding.viewWeatherCityIvWeather.contentDescription = cityWeather.weatherDescription
        binding.viewWeatherCityTvTemperature.text = cityWeather.temperatureString
        // The strip shows all of today's hours plus at most the first 7 hours of the next day. For
        // example, 10 hours left today gives 17 rows. With no next day, only today's hours are
        // shown.
        val tomorrow = cityWeather.otherDays.getOrNull(0)?.weatherHours?.take(7) ?: mutableListOf()
        val today = cityWeather.currentDay.weatherHours
        val all = today + tomorrow

        // Snapshot of the hourly forecast stored for the widgets
        val list = all.map {
            CityWeatherModel(
                Constants.CITY_TIME_FORMAT.format(it.time), Constants.CITY_DATE_FORMAT.format(it.time), it.weatherDrawableRes.toString(), it.temperatureString, it.windDirectionRes.toString(), it.windSpeedString.substringBefore("m/s"), it.windGustString.drop(9)
            )
        }
        prefManager.setCityWeather("KEY_CITY_WEATHER", list)
        adapterHourlyWeather.data = all
        // The whole list is replaced, so the adapter is refreshed in full.
        adapterHourlyWeather.notifyDataSetChanged()
        // This text is set on every update but is shown only if there was no connection at the
        // last attach.
        binding.viewWeatherCityTvNoConnection.text = Translation.defaultSection.noConnectionLastUpdate + " " + cityWeather.lastUpdateString
        setLoading(false)
    }

    private fun findAndSetWarning() {
        Timber.i("Checking warnings of ${cityWarnings?.warnings?.size}")
        val cityWeather = cityWeather ?: return
        // The lookup uses the first entry of weatherHourList, not the rows shown in the strip. If
        // the weather, that hour or its time is missing, the method returns and leaves the icon as
        // it was.
        val currentForecast = cityWeather.weatherHourList?.firstOrNull() ?: return
        val currentForecastTime = currentForecast.time ?: return
        val warning = cityWarnings?.warnings?.let {
            it.getWarningForHour(currentForecastTime)
        }
        // The icon is hidden when there are no warnings or none matches that hour.
        if (warning == null) {
            binding.viewWeatherCityIvWarning.setVisible(false)
            return
        }

        binding.viewWeatherCityIvWarning.setVisible(true)
        binding.viewWeatherCityIvWarning.setImageDrawable(warning.getIconDrawable(context))
        // The description is the icon name up to its first dot, so "storm.png" becomes "storm".
        binding.viewWeatherCityIvWarning.contentDescription = warning.icon?.split(".")?.first()
    }

    private fun onWarningLongClick(view: View): Boolean {
        binding.viewWeatherCityIvWarning.setImageResource(R.drawable.tordenbyder_varsel_3)
        binding.viewWeatherCityIvWarning.setVisible(binding.viewWeatherCityIvWarning.visibility != View.VISIBLE)
        return true
    }

    /**
     * The progress bar and the content are never visible at the same time.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.viewWeatherCityProgressBar.setVisible(isLoading)
        binding.viewWeatherCityContainerContent.setVisible(!isLoading)
    }
}
