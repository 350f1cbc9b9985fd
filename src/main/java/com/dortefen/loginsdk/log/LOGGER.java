/*
 * Checks each logcat call against one shared volatile level. A call prints when the level is at
 * least its threshold: d and i need LEVEL_ALL, and e needs LEVEL_ERROR. log() adds the message to
 * a bounded in-memory list under a lock before printing, and this recording happens at every
 * level, including LEVEL_NONE.
 */
package com.dortefen.loginsdk.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录SDK的日志：按LoginSdk配置的日志级别输出到logcat，log()的流程日志另在内存中保留最近的若干条，
 * clearLog()清除它们。级别0不输出，1只输出错误，2全部输出。
 */
public final class LOGGER {

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_ALL = 2;

    private static final String DEFAULT_TAG = "LoginSDK";
    private static final int MAX_RECORDS = 200;

    private static volatile int logLevel = LEVEL_ALL;
    private static final List<String> records = new ArrayList<>();

    private LOGGER() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void d(String tag, String msg) {
        if (logLevel >= LEVEL_ALL) {
            // String.valueOf prints a null message as "null" instead of passing null to Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (logLevel >= LEVEL_ALL) {
            Log.d(tag, String.valueOf(msg), throwable);
        }
    }

    public static void d(String tag, String msg, String extra) {
        d(tag, msg + " " + extra);
    }

    public static void i(String tag, String msg) {
        if (logLevel >= LEVEL_ALL) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (logLevel >= LEVEL_ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (logLevel >= LEVEL_ERROR) {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    }

    /**
     * 流程日志：输出并记录
     */
    public static void log(String msg) {
        log(msg, null);
    }

    public static void log(String msg, Throwable throwable) {
        synchronized (records) {
            // Dropping the oldest entry before adding keeps the list at 200 records or fewer. For
            // example, at 200 entries, entry 0 is removed and the new message becomes the 200th.
            if (records.size() >= MAX_RECORDS) {
                records.remove(0);
            }
            records.add(throwable == null ? msg : msg + " " + throwable);
        }
        // A message with a throwable goes through e(), so it still prints at LEVEL_ERROR, while a
        // plain message needs LEVEL_ALL.
        if (throwable != null) {
            e(DEFAULT_TAG, msg, throwable);
        } else {
            d(DEFAULT_TAG, msg);
        }
    }

    public static void clearLog() {
        synchronized (records) {
            records.clear();
        }
    }
}
