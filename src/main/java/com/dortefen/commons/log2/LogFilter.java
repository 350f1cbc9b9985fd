/*
 * Per-tag query hooks that decide whether logging is enabled.
 */
package com.dortefen.commons.log2;

/**
 * 控制日志的是否开启
 */
public interface LogFilter {
    boolean isEnabled(String tag);

    boolean getFlag(String tag, boolean onVisit);
}
