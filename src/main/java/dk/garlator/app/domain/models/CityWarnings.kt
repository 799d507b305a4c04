/*
 * Data holder for one city's warnings: nullable text fields that default to empty strings, plus
 * three mutable lists of warning entries that start empty.
 */
package dk.garlator.app.domain.models

data class CityWarnings(
    val name: String? = "",
    val area: String? = "",
    val vandstand: String? = "",
    val day0: String? = "",
    val day1: String? = "",
    val day2: String? = "",
    val day3: String? = "",
    val day4: String? = "",
    val day5: String? = "",
    val favorite: String? = "",
    val warnings: MutableList<CityWarningTime> = mutableListOf(),
    val locationWarnings: MutableList<CityWarning> = mutableListOf(),
    val actualWarnings: MutableList<CityWarning> = mutableListOf(),
)
