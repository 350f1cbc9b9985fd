package com.dortefen.commoncode.network;

import android.util.Log;

/**
 * Log of the network engine, under one tag. debug and log only write while Volley's debug
 * logging is on.
 */
public class Logger2 {

    private static final String TAG = "commoncode.network";

    private Logger2() {
    }

    public static void debug(String msg) {
        if (VolleyLog.DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void log(String msg) {
        if (VolleyLog.DEBUG) {
            Log.v(TAG, msg);
        }
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
