package com.dortefen.commons.logger;

import com.dortefen.commons.log2.Logger2;

/**
 * Output of com.dortefen.commons.log.Logger2: every level goes to the writer of the log2 Logger2,
 * the console unless another writer was set there.
 */
public final class LogPrinter {

    private LogPrinter() {
    }

    public static void v(String tag, String message) {
        Logger2.v(tag, message);
    }

    public static void d(String tag, String message) {
        Logger2.d(tag, message);
    }

    /**
     * message is a String.format pattern filled with args.
     */
    public static void d(String tag, String message, Object... args) {
        Logger2.d(tag, message, args);
    }

    public static void i(String tag, String message) {
        Logger2.i(tag, message);
    }

    public static void w(String tag, String message) {
        Logger2.w(tag, message);
    }

    public static void e(String tag, String message) {
        Logger2.e(tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        Logger2.logException(tag, throwable);
    }
}
