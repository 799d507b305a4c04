package dk.garlator.app.domain.analytics

/**
 * Interface for analytics tracking.
 * Implementations can use any analytics provider.
 * 
 * Best Practices:
 * - Use default parameter values to reduce boilerplate: `params: Map<String, Any> = mapOf()`
 * - Extension functions are provided for convenience (see AnalyticsExtensions.kt)
 * - Type-safe enums for screens and events prevent typos
 * - Helper functions for common patterns (see AnalyticsParams.kt)
 */
interface AnalyticsManager {
    /**
     * Track when a screen is viewed.
     */
    fun trackScreen(screen: AnalyticsScreen)

    /**
     * Track an analytics event.
     * @param event The event to track
     * @param parameters Optional parameters to include with the event (default: empty map)
     */
    fun trackEvent(
        event: AnalyticsEvent,
        parameters: Map<String, Any> = emptyMap()
    )

    /**
     * Enable or disable analytics collection.
     */
    fun setAnalyticsEnabled(enabled: Boolean)

    /**
     * Set a user property.
     * @param key The property name
     * @param value The property value
     */
    fun setUserProperty(key: String, value: String)
}
