/*
 * Bundles an area's name with the list of notification warnings for it.
 */
package dk.garlator.app.domain.models

data class Area(
        val areaName: String,
        val warnings: List<NotificationWarning>
)
