/*
 * Holds a city id, name and country from a location lookup.
 */
package dk.garlator.app.domain.models

data class CityWeatherLocationResult(
    val id: String,
    val city: String,
    val country: String
)
