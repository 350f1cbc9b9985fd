/*
 * Turns login requests and their outcomes into statistics events. Each method puts the request's
 * operate value, or "" for a null request, into a map and passes it with a fixed event id to
 * StatisticsReporter.
 */
package com.dortefen.loginsdk.statistics;

import com.dortefen.loginsdk.external.Request;

import java.util.HashMap;

/**
 * 登录请求与结果的统计
 */
public final class LoginStatistics {

    public static final long EVENT_REQUEST = 10100L;
    public static final long EVENT_LOGIN_RESULT = 10101L;

    private LoginStatistics() {
    }

    public static void recordRequest(Request request) {
        HashMap<String, String> params = new HashMap<>();
        params.put("operate", request != null ? String.valueOf(request.getOperate()) : "");
        StatisticsReporter.report(EVENT_REQUEST, params);
    }

    public static void trackLoginResult(boolean success, Request request) {
        HashMap<String, String> params = new HashMap<>();
        params.put("operate", request != null ? String.valueOf(request.getOperate()) : "");
        // success is sent as the string "true" or "false".
        params.put("success", String.valueOf(success));
        StatisticsReporter.report(EVENT_LOGIN_RESULT, params);
    }
}
