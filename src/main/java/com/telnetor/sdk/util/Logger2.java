package com.telnetor.sdk.util;

import android.util.Log;

/**
 * The SDK's log lines, written to the Android log.
 */
public class Logger2 {

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
