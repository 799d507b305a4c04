package dk.garlator.app.util

import androidx.core.os.bundleOf
import dk.garlator.app.domain.models.City
import dk.garlator.app.presentation.ui.weather.city.WeatherCityFragment
import dk.garlator.app.presentation.ui.weather.city.WeatherSeaFragment

/**
 * A city page; the fragment reads the city back from its arguments under "KEY_CITY".
 */
fun WeatherCityFragment.Companion.newInstance(city: City): WeatherCityFragment {
    return WeatherCityFragment().apply { arguments = bundleOf(KEY_CITY to city) }
}

/**
 * A sea area page; the fragment reads the city back from its arguments under "KEY_CITY".
 */
fun WeatherSeaFragment.Companion.newInstance(city: City): WeatherSeaFragment {
    return WeatherSeaFragment().apply { arguments = bundleOf(KEY_CITY to city) }
}

private const val KEY_CITY = "KEY_CITY"
