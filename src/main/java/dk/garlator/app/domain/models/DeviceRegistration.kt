/*
 * Carries a device identifier to register, with preset OS, test flag and description.
 */
package dk.garlator.app.domain.models

data class DeviceRegistration (
    val device: String,
    val os: String = "Android",
    val testDevice: Boolean = false,
    val description: String = "Dmi Production Device"
)
