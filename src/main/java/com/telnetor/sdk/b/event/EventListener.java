/*
 * Sink that EventTracker hands each reported event to, argument for argument.
 */
package com.telnetor.sdk.b.event;

import java.util.HashMap;

public interface EventListener {

    /**
     * 事件上报
     */
    void onEvent(String label, String from, HashMap<String, String> attributes, long ts);
}
