package dk.garlator.app.domain.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class that simplifies analytics tracking by reducing boilerplate.
 */
@Singleton
class AnalyticsHelper @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {
    fun trackScreen(screen: AnalyticsScreen) {
        analyticsManager.trackScreen(screen)
    }

    fun trackEvent(
        event: AnalyticsEvent,
        parameters: Map<String, Any> = emptyMap()
    ) {
        analyticsManager.trackEvent(event, parameters)
    }

    /**
     * Track a favorite button tap with city name and favorite state.
     */
    fun trackFavoriteTapped(
        event: AnalyticsEvent,
        cityName: String,
        isFavorite: Boolean
    ) {
        // Parameter keys come from AnalyticsParams, so they match other callers. The Boolean is
        // passed unchanged, and each implementation decides how to format it.
        analyticsManager.trackEvent(
            event,
            mapOf(
                AnalyticsParams.cityName(cityName),
                AnalyticsParams.isFavorite(isFavorite)
            )
        )
    }

    /**
     * Track a settings button tap.
     */
    fun trackSettingsTapped(event: AnalyticsEvent) {
        // No parameters are given, so the interface default applies and an empty map is sent.
        analyticsManager.trackEvent(event)
    }
}
