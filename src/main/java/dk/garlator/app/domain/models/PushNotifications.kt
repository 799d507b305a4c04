/*
 * Pairs a device string with a list of Area values.
 */
package dk.garlator.app.domain.models

data class PushNotifications(val device: String, val areas: List<Area>)
