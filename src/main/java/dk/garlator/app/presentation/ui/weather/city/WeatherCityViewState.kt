/*
 * Immutable snapshot of the city weather screen in which every field has a default, so a new
 * instance means nothing is loaded yet; each change makes a new instance with copy.
 */
package dk.garlator.app.presentation.ui.weather.city

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.SeaWeather

data class WeatherCityViewState(
    val city: City? = null,
    val cityWeather: CityWeather? = null,
    val cityWarnings: CityWarnings? = null,
    val regionForecast: CityForecast? = null,
    val seaWeather: SeaWeather? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)
