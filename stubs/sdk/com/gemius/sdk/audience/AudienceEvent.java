/*
 * Stand-in for the Gemius SDK (not served by any registry here): records the audience hits that the app
 * sends, so a run or test can read them, and sends nothing anywhere.
 */
package com.gemius.sdk.audience;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudienceEvent extends BaseEvent {
    private static final List<AudienceEvent> SENT = Collections.synchronizedList(new ArrayList<>());

    public AudienceEvent(Context context) {}

    /** Records the hit: see {@link #getSentEvents()} */
    public void sendEvent() {
        SENT.add(this);
    }

    /** The hits sent so far, oldest first */
    public static List<AudienceEvent> getSentEvents() {
        return new ArrayList<>(SENT);
    }
}
