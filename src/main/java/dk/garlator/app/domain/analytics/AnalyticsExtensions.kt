package dk.garlator.app.domain.analytics

/**
 * Convenience extension functions for tracking analytics events.
 */

/**
 * Track an event without parameters.
 */
fun AnalyticsManager.trackEvent(
    event: AnalyticsEvent
) {
    trackEvent(event, emptyMap())
}

/**
 * Track an event with multiple parameter pairs.
 */
fun AnalyticsManager.trackEvent(
    event: AnalyticsEvent,
    vararg parameters: Pair<String, String>
) {
    // If two pairs share a key, toMap keeps the later value.
    trackEvent(event, parameters.toMap())
}

/**
 * Track an event with parameters using a builder pattern.
 */
fun AnalyticsManager.trackEventWithParams(
    event: AnalyticsEvent,
    block: MutableMap<String, Any>.() -> Unit
) {
    // The block fills the map before tracking, so everything it adds is sent. An empty block sends
    // no parameters.
    val params = mutableMapOf<String, Any>()
    params.block()
    trackEvent(event, params)
}
