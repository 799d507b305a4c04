/*
 * Carries a place's name, country and municipality with a mutable forecast date and text.
 */
package dk.garlator.app.domain.models

import java.util.Date

data class CityForecast(
    val name: String? = "",
    val country: String? = "",
    val municipality: String? = "",
    var forecastDate: Date?,
    var forecastText: String?,)
