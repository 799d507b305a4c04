/*
 * Groups the wind speed, gust and direction series of one station into a single WIND dataset,
 * whose own station and values are taken from the speed series.
 */
package dk.garlator.app.domain.models

class WindDataset(
    val speedSet: ObservationDataset,
    val gustSet: ObservationDataset,
    val directionSet: ObservationDataset,
) : ObservationDataset(speedSet.station, Observation.Type.WIND, speedSet.values) {
    fun valueToStringWithUnit(speed: Observation, direction: Observation): String = "$speed $direction"

    companion object {
        /**
         * Builds a wind dataset from three empty series, each with its matching observation type.
         */
        fun empty(station: ObservationStation) = WindDataset(
            ObservationDataset(station, Observation.Type.WIND_SPEED, emptyList()),
            ObservationDataset(station, Observation.Type.WIND_GUST, emptyList()),
            ObservationDataset(station, Observation.Type.WIND_DIRECTION, emptyList()),
        )
    }
}
