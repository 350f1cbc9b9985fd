/*
 * LogWriter that hands every call straight to Tracker at the matching level, passing the tag,
 * content and argument array through unchanged.
 */
package com.dortefen.commons.log2;

import com.dortefen.log.Tracker;

/**
 * 将日志转发到 {@link Tracker}
 */
public class AdapterLogWriter implements LogWriter {

    /**
     * No formatting or filtering happens here; any substitution of args into content is left to
     * Tracker.
     */
    @Override
    public void v(String tag, String content, Object... args) {
        Tracker.v(tag, content, args);
    }

    @Override
    public void i(String tag, String content, Object... args) {
        Tracker.i(tag, content, args);
    }

    @Override
    public void d(String tag, String content, Object... args) {
        Tracker.d(tag, content, args);
    }

    @Override
    public void w(String tag, String content, Object... args) {
        Tracker.w(tag, content, args);
    }

    @Override
    public void e(String tag, String content, Object... args) {
        Tracker.e(tag, content, args);
    }

}
