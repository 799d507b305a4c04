/*
 * Pairs a group name with sound, cancel and warning flags; the last two default to true.
 */
package dk.garlator.app.domain.models

data class NotificationWarning(val groupName: String, val includeSound: Boolean, val includeCancel: Boolean = true, val includeWarning: Boolean = true)
