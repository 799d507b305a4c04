// Stand-in for the Gemius SDK's BaseEvent: an analytics event with a type and extra parameters.
// sendEvent logs the event; nothing is sent anywhere.
package com.gemius.sdk.audience;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseEvent {

    public enum EventType { FULL_PAGEVIEW, ACTION }

    protected final Context context;
    private EventType eventType = EventType.FULL_PAGEVIEW;
    private final Map<String, String> extraParameters = new LinkedHashMap<>();

    protected BaseEvent(Context context) {
        this.context = context;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void sendEvent() {
        Log.i("Gemius", getClass().getSimpleName() + " " + eventType + " " + extraParameters);
    }
}
