/*
 * Pairs a time label with whole-number minimum, mean and maximum temperatures and a precipitation
 * sum.
 */
package dk.garlator.app.domain.models

data class AggregatedData(
    val time: String,
    val minTemp: Int,
    val meanTemp: Int,
    val maxTemp: Int,
    val precipSum: Double,)
