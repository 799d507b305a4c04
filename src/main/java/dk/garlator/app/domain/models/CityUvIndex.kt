/*
 * Combines one UV value with a list of SunUpDown entries.
 */
package dk.garlator.app.domain.models

data class CityUvIndex(
    val UV: UV,
    val sunUpDown: List<SunUpDown>
)
