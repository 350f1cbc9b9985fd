package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.Logger2;

/**
 * Logs the stages of a request with the milliseconds since it started, e.g.
 * "/api/list connect +120ms".
 */
public class RequestTimeLogger {

    private RequestTimeLogger() {
    }

    public static void start(String tag, long startTime) {
        Logger2.debug(tag + " start");
    }

    public static void mark(String tag, long startTime, String event) {
        Logger2.debug(tag + " " + event + " +" + (System.currentTimeMillis() - startTime) + "ms");
    }
}
