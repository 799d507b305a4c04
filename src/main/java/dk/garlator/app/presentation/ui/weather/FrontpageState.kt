/*
 * Immutable snapshot of the front page: current city, city and favorite lists, loading flag and
 * location availability.
 */
package dk.garlator.app.presentation.ui.weather

import dk.garlator.app.domain.models.City

data class FrontpageState(
    val current: City? = null,
    val cities: List<City> = listOf(),
    val favorites: List<City> = listOf(),
    val isLoading: Boolean = false,
    val locationAvailable: Boolean = true
)
