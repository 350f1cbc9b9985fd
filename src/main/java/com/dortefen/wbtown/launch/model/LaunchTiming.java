/*
 * Exposes a read-only elapsed time in milliseconds, starting at zero.
 */
package com.dortefen.wbtown.launch.model;

public class LaunchTiming {
    private long elapsedMillis = 0L;

    public long getElapsedMillis() {
        return elapsedMillis;
    }
}
