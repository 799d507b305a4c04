/*
 * Wraps a nullable location, so a result can carry no fix.
 */
package dk.garlator.app.domain.managers.location

import android.location.Location

data class LocationManagerResult(val location: Location?)
