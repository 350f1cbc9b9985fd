/*
 * Builds one statistics event with parameters. Each event() call starts a fresh map, and report()
 * passes it to StatisticsReporter.
 */
package com.dortefen.loginsdk.tracker;

import com.dortefen.loginsdk.statistics.StatisticsReporter;

import java.util.HashMap;

/**
 * 带参数的统计事件：LoginTracker.event(id).setMobile(m).report()
 */
public final class LoginTracker {

    private final long eventId;
    private final HashMap<String, String> params = new HashMap<>();

    private LoginTracker(long eventId) {
        this.eventId = eventId;
    }

    public static LoginTracker event(long eventId) {
        return new LoginTracker(eventId);
    }

    public LoginTracker setMobile(String mobile) {
        // A null mobile is stored as "". Calling setMobile twice keeps the last value.
        params.put("mobile", mobile == null ? "" : mobile);
        return this;
    }

    public void report() {
        StatisticsReporter.report(eventId, params);
    }
}
