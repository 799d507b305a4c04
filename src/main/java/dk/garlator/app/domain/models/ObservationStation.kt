/*
 * Holds an observation station's identity, coordinates and parameter ids, and measures its
 * distance to another point.
 */
package dk.garlator.app.domain.models

import android.location.Location

data class ObservationStation(
        val id: String,
        val name: String,
        val country: String,
        val latitude: Float,
        val longitude: Float,
        val parameters: List<String>
) {
        /**
         * Wraps both coordinate pairs in Android Location objects and returns the result of
         * Location.distanceTo, in metres.
         */
        fun distanceTo(otherLat: Float, otherLon: Float): Float {
                val location = Location("")
                location.latitude = latitude.toDouble()
                location.longitude = longitude.toDouble()
                return location.distanceTo(Location("").apply { latitude = otherLat.toDouble(); longitude = otherLon.toDouble() })
        }
}
