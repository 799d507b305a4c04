// Stand-in for the Gemius SDK's AudienceEvent: an audience-measurement event (page view or
// action); sending it logs it.
package com.gemius.sdk.audience;

import android.content.Context;

public class AudienceEvent extends BaseEvent {

    public AudienceEvent(Context context) {
        super(context);
    }
}
