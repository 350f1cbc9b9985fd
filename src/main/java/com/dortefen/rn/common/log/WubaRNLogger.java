package com.dortefen.rn.common.log;

import com.dortefen.commons.log.Logger2;

/**
 * Logger of the React Native container; every line goes to Logger2 under one tag.
 */
public final class WubaRNLogger {

    private static final String TAG = "WubaRN";

    private WubaRNLogger() {
    }

    public static void d(String message) {
        Logger2.d(TAG, message);
    }

    public static void e(Throwable throwable) {
        Logger2.e(TAG, throwable);
    }
}
