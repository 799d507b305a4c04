package dk.garlator.app.domain.models

import java.time.OffsetDateTime

/**
 * Pairs a station and a type with its values, stored as given.
 */
open class ObservationDataset(
    val station: ObservationStation,
    val type: Observation.Type,
    val values: List<Observation>
) {
    fun count(): Int = values.size

    operator fun get(index: Int): Observation = values[index]

    fun indexToTime(index: Int): OffsetDateTime? = values.getOrNull(index)?.time

    fun valueToStringWithUnit(index: Int): String = values[index].toString()
}
