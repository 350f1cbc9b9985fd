/*
 * LogWriter that prints to Android's Log at the matching level, after substituting args into
 * content with String.format.
 */
package com.dortefen.commons.log2;

import android.util.Log;

/**
 * 日志输出到控制台上
 */
public class ConsoleLogWriter implements LogWriter {

    @Override
    public void v(String tag, String content, Object... args) {
        Log.v(tag, format(content, args));
    }

    @Override
    public void i(String tag, String content, Object... args) {
        Log.i(tag, format(content, args));
    }

    @Override
    public void d(String tag, String content, Object... args) {
        Log.d(tag, format(content, args));
    }

    @Override
    public void w(String tag, String content, Object... args) {
        Log.w(tag, format(content, args));
    }

    @Override
    public void e(String tag, String content, Object... args) {
        Log.e(tag, format(content, args));
    }

    /**
     * With null or empty args the content is returned untouched, so a literal '%' in a plain
     * message never reaches String.format. If formatting throws, for example "%d" given a String
     * argument, the stack trace is logged under a fixed tag and the raw content is printed
     * instead.
     */
    private static String format(String content, Object... args) {
        if (args == null || args.length <= 0) return content;
        try {
            return String.format(content, args);
        } catch (Exception e) {
            final String tag = "ConsoleWLogWriter";
            Log.e(tag, Log.getStackTraceString(e));
        }
        return content;
    }

}
