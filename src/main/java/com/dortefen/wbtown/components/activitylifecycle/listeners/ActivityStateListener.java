/*
 * Receives each forwarded lifecycle event with its ActivityState code, plus foreground changes
 * inherited from ForegroundListener.
 */
package com.dortefen.wbtown.components.activitylifecycle.listeners;

import android.app.Activity;

public interface ActivityStateListener extends ForegroundListener {
    void onActivityEvent(int event, Activity activity);
}
