/*
 * Static logging entry point that passes each call straight through to LOGGER.d with the same tag,
 * message and optional throwable.
 */
package com.dortefen.loginsdk.base.log;

import com.dortefen.loginsdk.log.LOGGER;

/**
 * 三方授权模块（微信等）使用的日志入口，输出走登录SDK的LOGGER
 */
public final class SLog {

    private SLog() {
    }

    public static void d(String tag, String msg) {
        LOGGER.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable throwable) {
        LOGGER.d(tag, msg, throwable);
    }
}
