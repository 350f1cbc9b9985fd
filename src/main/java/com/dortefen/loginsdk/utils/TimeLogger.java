/*
 * Measures named intervals. start records the elapsed-realtime clock under a name, and end removes
 * that entry and logs the difference through LOGGER. Both methods are synchronized on the class,
 * so threads share one map.
 */
package com.dortefen.loginsdk.utils;

import android.os.SystemClock;

import com.dortefen.loginsdk.log.LOGGER;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录一段流程的耗时：start与end用同一个名字
 */
public final class TimeLogger {

    private static final String TAG = "TimeLogger";
    private static final Map<String, Long> START_TIMES = new HashMap<>();

    private TimeLogger() {
    }

    public static synchronized void start(String name) {
        // Starting the same name again overwrites the earlier start time.
        START_TIMES.put(name, SystemClock.elapsedRealtime());
    }

    public static synchronized void end(String name) {
        Long start = START_TIMES.remove(name);
        // An end without a matching start logs nothing; because the entry is removed, a second end
        // for the same start is also silent.
        if (start != null) {
            LOGGER.d(TAG, name + " cost " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
