/*
 * Shows extended weather details for one city: last update time, a daily forecast list, UV,
 * humidity, pressure, warnings and a regional text forecast. Data comes in through three settable
 * properties, and each setter stores the value and then redraws only its own part of the view. A
 * null value leaves the view unchanged. Attaching to the window sets up the daily list and the
 * label texts. Each weather update also writes day icons and day models to preferences for the
 * widget, while warnings go to both the daily adapter and the embedded warnings view.
 */
package dk.garlator.app.presentation.views.weather

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dk.garlator.app.R
import dk.garlator.app.databinding.ViewWeatherCityExtendedBinding
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.Constants
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.ui.weather.WeatherDailyAdapter
import dk.garlator.app.presentation.views.PaddedDividerItemDecoration
import dk.garlator.app.presentation.widgets.WeatherDayModel
import dk.garlator.app.storage.PrefManagerImpl
import dk.garlator.app.util.formatToUpdateString
import dk.garlator.app.util.shareText
import dk.garlator.app.util.toStringOneDec
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.collections.firstOrNull
import kotlin.math.roundToInt
import kotlin.text.isLowerCase
import kotlin.text.titlecase

class WeatherCityExtendedView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * The lazy adapter is created once, so data set before attach and the adapter later bound to
     * the list are the same instance.
     */
    private val adapterDailyWeather by lazy { WeatherDailyAdapter() }

    private var _binding: ViewWeatherCityExtendedBinding? = null
    /**
     * This throws if _binding is null. The init block assigns it during construction, so every
     * later access sees the inflated layout.
     */
    private val binding get() = _binding!!

    private val prefManager: PrefManager = PrefManagerImpl(context)

    var cityWarnings: CityWarnings? = null
        set(value) {
            field = value
            onCityWarningsChanged()
        }

    var cityWeather: CityWeather? = null
        set(value) {
            field = value
            onCityWeatherChanged()
        }

    var regionForecast: CityForecast? = null
        set(value) {
            field = value
            onRegionForecastChanged()
        }

    init {
        _binding =
            ViewWeatherCityExtendedBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupRecyclerDailyWeather()
        setLoading(true)
        setupTranslations()
    }

    private fun setupTranslations() {
        binding.viewWeatherCityExtendedBtnShareApp.text = Translation.defaultSection.shareApp
        binding.viewWeatherCityExtendedTvLabelPressure.text = Translation.weather.pressure
        binding.viewWeatherCityExtendedTvLabelHumidity.text = Translation.weather.humidity
        binding.viewWeatherCityExtendedTvLabelUv.text = Translation.weather.uv
    }

    private fun setupRecyclerDailyWeather() {
        // Attaching can happen more than once, so this check keeps a second divider from being
        // stacked on each re-attach.
        if (binding.viewWeatherCityExtendedRvDailyWeather.itemDecorationCount == 0) {
            PaddedDividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).apply {
                // The non-null assertion throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider)!!)
            }.also(binding.viewWeatherCityExtendedRvDailyWeather::addItemDecoration)
        }

        binding.viewWeatherCityExtendedRvDailyWeather.layoutManager = LinearLayoutManager(context)
        binding.viewWeatherCityExtendedRvDailyWeather.adapter = this.adapterDailyWeather
    }

    private fun onCityWeatherChanged() {
        val cityWeather = this.cityWeather ?: return

        binding.viewWeatherCityExtendedTvUpdateDate.text =
            Translation.weather.lastUpdated + ": " + cityWeather.lastupdate.formatToUpdateString()

        // This gives screen readers a spelled-out date. The quoted word is copied literally, and
        // kk is the hour in the range 1 to 24.
        binding.viewWeatherCityExtendedTvUpdateDate.contentDescription =
            Translation.weather.lastUpdated + ": " + SimpleDateFormat(
                "d. MMMM 'klokken' kk:mm", Locale.getDefault()
            ).format(cityWeather.lastupdate)

        // The match ignores case, so a country of "DK" or "dk" shows the warnings view; any other
        // country hides it.
        binding.viewWeatherCityExtendedWarningsView.isVisible =
            cityWeather.country.contains("dk", true)

        kotlin.run {
            // At most 9 days are shown
            val weatherDayList = cityWeather.otherDays.let {
                // For example, a list of 12 days keeps indices 0 to 8. subList returns a view
                // backed by the original list, not a copy.
                if (it.count() > 9) {
                    it.subList(0, 9)
                } else it
            }
            adapterDailyWeather.setData(weatherDayList, cityWeather.twelveHourSymbolsDataList)

            // Each day is paired with the first symbol entry whose time.date equals the day's
            // date.date. Days with no match become null and are dropped, so the widget list can be
            // shorter than the adapter's list. The icon key for an unmatched index is not written
            // and keeps any value stored before.
            val weatherDayModelList = weatherDayList.mapIndexed { index, weatherDay ->
                val twelveHourSymbolsData = cityWeather.twelveHourSymbolsDataList.firstOrNull {
                    it.time.date == weatherDay.date.date
                } ?: return@mapIndexed null

                // Icons of the first four days are stored for the widget
                when (index) {
                    0 -> prefManager.setInt(
                        "KEY_WEATHER_DAY_ICON1",
                        twelveHourSymbolsData.weatherDrawableRes
                    )
                    1 -> prefManager.setInt(
                        "KEY_WEATHER_DAY_ICON2",
                        twelveHourSymbolsData.weatherDrawableRes
                    )
                    2 -> prefManager.setInt(
                        "KEY_WEATHER_DAY_ICON3",
                        twelveHourSymbolsData.weatherDrawableRes
                    )
                    3 -> prefManager.setInt(
                        "KEY_WEATHER_DAY_ICON4",
                        twelveHourSymbolsData.weatherDrawableRes
                    )
                }

                // Only the first character is title-cased, so a formatted "monday 3" becomes
                // "Monday 3". A missing min/max string becomes empty.
                WeatherDayModel(
                    date = Constants.WEATHER_DAY_FORMAT.format(
                        weatherDay.date
                    ).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                    weatherIcon = twelveHourSymbolsData.weatherDrawableRes,
                    temperature = weatherDay.minMaxTempString ?: ""
                )
            }.filterNotNull()

            prefManager.setWeatherDay("KEY_WEATHER_DAY", weatherDayModelList)
        }

        // The UV text is empty when the UV object, today's value or its formatted result is null.
        binding.viewWeatherCityExtendedTvUv.text = cityWeather.uv?.today?.toStringOneDec()?.toString() ?: ""

        // Humidity comes from the first hourly entry and is rounded, so 67.6 shows "68%". An empty
        // hour list gives empty text.
        binding.viewWeatherCityExtendedTvHumidity.text = cityWeather.weatherHourList.firstOrNull()?.humidity?.roundToInt()?.let { "$it%" } ?: ""

        // Pressure also comes from the first hourly entry, so 1012.4 shows "1012 hPa".
        binding.viewWeatherCityExtendedTvPressure.text = cityWeather.weatherHourList.firstOrNull()?.pressure?.roundToInt()?.let { "$it hPa" } ?: ""

        // Each weather update replaces the previous click listener rather than adding another one.
        binding.viewWeatherCityExtendedBtnShareApp.setOnClickListener {
            shareText(
                context ?: return@setOnClickListener,
                Translation.share.shareAppMessage
            )
        }

        setLoading(false)
    }

    private fun onCityWarningsChanged() {
        val cityWarnings = this.cityWarnings ?: return

        adapterDailyWeather.warnings = cityWarnings.warnings

        binding.viewWeatherCityExtendedWarningsView.setCityWarnings(cityWarnings)
    }

    private fun onRegionForecastChanged() {
        val regionForecast = this.regionForecast ?: return
        // The forecast title is the text inside the <h5> element
        val title: String? = regionForecast.forecastText
            ?.substringAfter("<h5>")
            ?.substringBefore("</h5>")

        // All three forecast views share one visibility rule and are hidden when the title is null
        // or blank. If the text has no <h5> tags, both substring calls return the whole text, so
        // the title becomes the full forecast text.
        binding.viewWeatherCityExtendedTvForecastTitle.isVisible = !title.isNullOrBlank()
        binding.viewWeatherCityExtendedTvForecastDate.isVisible = !title.isNullOrBlank()
        binding.viewWeatherCityExtendedTvForecastBody.isVisible = !title.isNullOrBlank()
        binding.viewWeatherCityExtendedTvForecastTitle.text =
            Translation.weather.regionForecastTitle + " - " + title
        binding.viewWeatherCityExtendedTvForecastDate.text =
            Translation.weather.lastUpdated + ": " + (regionForecast.forecastDate?.formatToUpdateString() ?: "")

        binding.viewWeatherCityExtendedTvForecastDate.contentDescription =
            Translation.weather.lastUpdated + ": " + (regionForecast.forecastDate?.let {
                SimpleDateFormat(
                    "d. MMMM 'klokken' kk:mm", Locale.getDefault()
                ).format(it)
            } ?: "")

        // The body is everything after the last </h5>, rendered as HTML. For example,
        // "<h5>North</h5><p>Sun</p>" gives the title "North" and the body "<p>Sun</p>".
        binding.viewWeatherCityExtendedTvForecastBody.text =
            Html.fromHtml(regionForecast.forecastText?.substringAfterLast("</h5>"))
    }

    private fun setLoading(isLoading: Boolean) {
    }

}
