/*
 * Process-wide relay for tracking events: one lazily built instance holds at most one listener,
 * which setListener replaces, and events sent before a listener is set are dropped.
 */
package com.telnetor.sdk.b.event;

import java.util.HashMap;

public class EventTracker {

    private EventListener listener;

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public EventTracker setListener(EventListener listener) {
        this.listener = listener;
        return this;
    }

    protected void notifyEvent(String id, String eventName, HashMap<String, String> values, long ts) {
        // Read once into a local so the null check and the call see the same listener.
        EventListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(id,eventName,values,ts);
        }
    }

    private static class InstanceHolder {
        static final EventTracker INSTANCE = new EventTracker();
    }

}
