/*
 * Holds a station record split into geometry and properties; mapToStation flattens it into an
 * ObservationStation.
 */
package dk.garlator.app.domain.models

data class ObservationStationDTO(
        val geometry: Geometry,
        val properties: Properties
) {
        /**
         * An empty coordinate list maps both latitude and longitude to 0f; a single value becomes
         * both.
         */
        data class Geometry(
                val coordinates: List<Float>
        )

        /**
         * type is not copied into ObservationStation; parameterId becomes its parameters.
         */
        data class Properties(
                val name: String,
                val parameterId: List<String>,
                val stationId: String,
                val type: String,
                val country: String
        )

        // Coordinates are given as [longitude, latitude]
        fun mapToStation() =
                ObservationStation(
                        properties.stationId,
                        properties.name,
                        properties.country,
                        geometry.coordinates.lastOrNull() ?: 0f,
                        geometry.coordinates.firstOrNull() ?: 0f,
                        properties.parameterId
                )
}
