/*
 * One method per log level, each taking a tag, content and optional arguments that the
 * implementation applies.
 */
package com.dortefen.commons.log2;

/**
 * 日志的输出
 */
public interface LogWriter {
    void v(String tag, String content, Object... args);
    void i(String tag, String content, Object... args);
    void d(String tag, String content, Object... args);
    void w(String tag, String content, Object... args);
    void e(String tag, String content, Object... args);
}
