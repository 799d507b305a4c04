/*
 * Stands in for a real analytics backend by writing each call to Timber at debug level, so nothing
 * leaves the device. Parameters are printed through the map's toString, for example
 * {city_name=Paris, is_favorite=true}.
 */
package dk.garlator.app.domain.analytics

import timber.log.Timber

/**
 * No-operation implementation for when Analytic Manager is not available.
 * Only logs the calls.
 */
class NoOpAnalyticsManager : AnalyticsManager {
    override fun trackScreen(screen: AnalyticsScreen) {
        Timber.d("Analytics Screen: ${screen.screenName}")
    }

    override fun trackEvent(event: AnalyticsEvent, parameters: Map<String, Any>) {
        Timber.d("Analytics Event: ${event.eventName}, Parameters: $parameters")
    }

    override fun setUserProperty(key: String, value: String) {
        Timber.d("Analytics User Property: $key = $value")
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        Timber.d("Analytics Enabled: $enabled")
    }
}
