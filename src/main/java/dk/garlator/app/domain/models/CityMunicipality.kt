/*
 * Holds a place's name, country and municipality, each nullable and defaulting to an empty string.
 */
package dk.garlator.app.domain.models

data class CityMunicipality(
    val name: String? = "",
    val country: String? = "",
    val municipality: String? = "",)
