package com.dortefen.wblog.log;

import android.util.Log;

import com.dortefen.wblog.WLog;

/**
 * WLog's own diagnostics; printed to logcat only when WLogConfig enables debug logs.
 */
public class Logger2 {
    private static final String TAG = "WLog";

    public static void debug(String tag, String msg) {
        if (WLog.isDebugLogEnable()) {
            Log.d(TAG, tag + ": " + msg);
        }
    }

    public static void error(String tag, String msg) {
        if (WLog.isDebugLogEnable()) {
            Log.e(TAG, tag + ": " + msg);
        }
    }
}
