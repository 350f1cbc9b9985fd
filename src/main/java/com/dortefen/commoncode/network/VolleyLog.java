package com.dortefen.commoncode.network;

/**
 * Volley's log (tag "Volley"), plus logError for failures that carry their own stack trace.
 */
public class VolleyLog extends com.android.volley.VolleyLog {

    public static void logError(String where, Throwable error) {
        e(error, "%s: %s", where, String.valueOf(error));
    }
}
