/*
 * UV index values for today, tomorrow and later.
 */
package dk.garlator.app.domain.models

data class UV(val today: Double, val tomorrow: Double, val later: Double)
