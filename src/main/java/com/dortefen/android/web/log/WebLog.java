package com.dortefen.android.web.log;

import com.dortefen.commons.log.Logger2;

/**
 * Log of the web library. logger may be replaced to send the library's lines elsewhere.
 */
public final class WebLog {

    public static Logger logger = new Logger();

    private WebLog() {
    }

    /**
     * Writes to the app log (Logger2).
     */
    public static class Logger {

        public void d(String tag, String msg) {
            Logger2.d(tag, msg);
        }

        public void e(String tag, String msg) {
            Logger2.e(tag, msg);
        }

        public void e(String tag, String msg, Throwable throwable) {
            Logger2.e(tag, msg, throwable);
        }
    }
}
