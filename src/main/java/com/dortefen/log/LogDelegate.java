package com.dortefen.log;

/**
 * An outside logger installed through {@link Tracker#setLogger}: it receives every entry the
 * Tracker takes, already formatted, whatever the upload level.
 */
public interface LogDelegate {
    void log(int level, String tag, String msg);
}
