/*
 * Immutable screen state; crowd-sourcing starts off until the preference is read.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata

data class WeatherDataState(
    val crowdSourcing: Boolean = false
)
