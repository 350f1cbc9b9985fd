/*
 * Told when the app as a whole enters (true) or leaves (false) the foreground.
 */
package com.dortefen.wbtown.components.activitylifecycle.listeners;

public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
