/*
 * Formats a statistics event as one line and writes it to the SDK log through LOGGER. No network
 * reporting happens here.
 */
package com.dortefen.loginsdk.statistics;

import com.dortefen.loginsdk.log.LOGGER;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录SDK统计事件的出口：事件id与参数记入SDK日志
 */
public final class StatisticsReporter {

    private StatisticsReporter() {
    }

    public static void report(long eventId, HashMap<String, String> params) {
        // Example: id 10101 with {success=true} gives "stat event=10101 success=true". Parameter
        // order follows HashMap iteration, so it is not fixed. A null map logs only the event id.
        StringBuilder sb = new StringBuilder("stat event=").append(eventId);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(' ').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        LOGGER.log(sb.toString());
    }
}
