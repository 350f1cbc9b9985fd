/*
 * Reports the login-launched event through StatisticsReporter with no parameters, which logs as
 * "stat event=10102".
 */
package com.dortefen.loginsdk.tracker;

import com.dortefen.loginsdk.statistics.StatisticsReporter;

/**
 * 登录页面行为的统计
 */
public final class LoginActionTracker {

    public static final long EVENT_LOGIN_LAUNCHED = 10102L;

    private LoginActionTracker() {
    }

    public static void trackLoginLaunched() {
        StatisticsReporter.report(EVENT_LOGIN_LAUNCHED, null);
    }
}
