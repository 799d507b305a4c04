/*
 * Snapshot of the sea screen; seaWeather stays null until a load succeeds.
 */
package dk.garlator.app.presentation.ui.weather.city

import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.SeaWeather

data class WeatherSeaViewState(
    val city: City? = null,
    val seaWeather: SeaWeather? = null,
    val isLoading: Boolean = false,
)
