/*
 * Sends screen views and action events to the Gemius audience SDK, building a fresh AudienceEvent
 * from the injected Context on every call and sending it at once. Screen views go out as full page
 * views tagged with the screen name, while events go out as actions tagged with the event name
 * plus every caller parameter. Enabling collection and setting user properties are accepted but
 * have no effect.
 */
package dk.garlator.app.domain.analytics

import android.content.Context
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gemius analytics implementation using the Gemius SDK.
 */
@Singleton
class GemiusAnalyticsManager @Inject constructor(
    private val context: Context
) : AnalyticsManager {

    override fun trackScreen(screen: AnalyticsScreen) {
        val audienceEvent = AudienceEvent(context)
        audienceEvent.eventType = BaseEvent.EventType.FULL_PAGEVIEW
        audienceEvent.addExtraParameter("screenName", screen.screenName)
        audienceEvent.sendEvent()
    }

    override fun trackEvent(
        event: AnalyticsEvent,
        parameters: Map<String, Any>
    ) {
        val audienceEvent = AudienceEvent(context)
        audienceEvent.eventType = BaseEvent.EventType.ACTION
        audienceEvent.addExtraParameter("event_name", event.eventName)
        // Every value is converted with toString, so isFavorite(true) from AnalyticsParams arrives
        // as the string "true".
        parameters.forEach { (key, value) ->
            audienceEvent.addExtraParameter(key, value.toString())
        }
        audienceEvent.sendEvent()
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        // Intentionally does nothing
    }

    override fun setUserProperty(key: String, value: String) {
        // Intentionally does nothing
    }
}
