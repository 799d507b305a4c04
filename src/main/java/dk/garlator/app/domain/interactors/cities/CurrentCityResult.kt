/*
 * Wraps an optional city, which defaults to null when none is given.
 */
package dk.garlator.app.domain.interactors.cities

import dk.garlator.app.domain.models.City

data class CurrentCityResult(
    val city: City? = null
)
