/*
 * Packs a page type, action type and source into a string map and reports it to StatisticsReporter
 * under one fixed event id. The class holds no state and cannot be instantiated.
 */
package com.dortefen.loginsdk.actionlog;

import android.content.Context;

import com.dortefen.loginsdk.statistics.StatisticsReporter;

import java.util.HashMap;

/**
 * 客户端行为日志：页面、动作与来源
 */
public final class LoginActionLog {

    public static final long EVENT_CLIENT_LOG = 10103L;

    private LoginActionLog() {
    }

    public static void writeClientLog(Context context, String pageType, String actionType, String source) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pageType);
        params.put("action", actionType);
        params.put("source", source);
        StatisticsReporter.report(EVENT_CLIENT_LOG, params);
    }
}
