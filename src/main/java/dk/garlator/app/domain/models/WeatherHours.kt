/*
 * Wraps an ordered list of forecast hours as one Serializable value.
 */
package dk.garlator.app.domain.models

import java.io.Serializable

data class WeatherHours(val weatherHours: List<WeatherHour>) : Serializable
