package dk.garlator.app.domain.models

/**
 * Pairs a station and a type with its values, stored as given.
 */
open class ObservationDataset(
    val station: ObservationStation,
    val type: Observation.Type,
    val values: List<Observation>
) {
}
