package com.dortefen.commons.utils;

import com.dortefen.commons.log.Logger2;

/**
 * Timing log lines: each trace logs an event of a key with its time stamp in milliseconds.
 */
public final class TimeTracker {

    private static final String TAG = "TimeTracker";

    private TimeTracker() {
    }

    public static void trace(String key, long timeMillis, String event) {
        Logger2.d(TAG, key + " " + event + " at " + timeMillis);
    }
}
