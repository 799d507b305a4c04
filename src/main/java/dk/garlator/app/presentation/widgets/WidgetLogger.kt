/*
 * Logging contract for widget diagnostics: exceptions, messages, first-entry weather issues,
 * location fixes and image-loading problems.
 */
package dk.garlator.app.presentation.widgets

interface WidgetLogger {
	fun logException(e: Throwable)
	fun log(message: String)
	fun logWeatherFirstEntryIssue(cityName: String, weatherList: Map<*, *>)
	fun logLocation(cityName: String, wasFreshLocation: Boolean, lat: Double, lon: Double)
	fun logImageLoadingIssue(message: String)
}
