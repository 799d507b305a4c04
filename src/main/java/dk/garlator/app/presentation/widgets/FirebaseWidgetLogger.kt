/*
 * Forwards widget diagnostics to Firebase Crashlytics as breadcrumb log lines and non-fatal
 * exception reports. Two methods also record a WidgetLoggingException, so the event appears as its
 * own non-fatal issue and not only as a log line.
 */
package dk.garlator.app.presentation.widgets

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

class FirebaseWidgetLogger : WidgetLogger {
    override fun logLocation(cityName: String, wasFreshLocation: Boolean, lat: Double, lng: Double) {
        FirebaseCrashlytics.getInstance().log("FirebaseWidgetLogger.logWeatherFirstEntryIssue -> city: $cityName, wasFreshLocation: $wasFreshLocation, lat: $lat, lng: $lng")
    }

    override fun logException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun logWeatherFirstEntryIssue(cityName: String, weatherList: Map<*, *>) {
        // Date().hours is the local hour of day from 0 to 23, padded to two digits, so 7 becomes
        // "07". An entry time of "07:00" splits to "07", so it matches and nothing is logged. The
        // cast throws if "time" is missing or is not a String.
        val nowInHours = Date().hours.toString().padStart(2, '0')
        val entryHours = (weatherList["time"] as String).split(":").firstOrNull()
        if (entryHours != nowInHours) {
            FirebaseCrashlytics.getInstance().log("FirebaseWidgetLogger.logWeatherFirstEntryIssue -> city: $cityName, nowInHours: $nowInHours, entryHours: $entryHours")
            FirebaseCrashlytics.getInstance().recordException(WidgetLoggingException())
        }
    }

    override fun logImageLoadingIssue(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
        FirebaseCrashlytics.getInstance().recordException(WidgetLoggingException())
    }
}
