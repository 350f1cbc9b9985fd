/*
 * Receives the platform's activity lifecycle callbacks and forwards each one, as an ActivityState
 * code, to the registered listeners. It also derives an app-wide foreground flag from activity
 * starts and stops. trackStart and trackStop share the started count and the flag, and listeners
 * hear onForegroundChanged only when the flag flips. Saving instance state is not forwarded.
 */
package com.dortefen.wbtown.components.activitylifecycle.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dortefen.wbtown.components.activitylifecycle.listeners.ActivityStateListener;
import com.dortefen.wbtown.components.activitylifecycle.states.ActivityState;

import java.util.ArrayList;
import java.util.List;

public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private boolean foreground = false;
    /**
     * Number of activities currently between onStart and onStop. It decides when the foreground
     * flag turns off.
     */
    private int startedCount = 0;
    private List<ActivityStateListener> listeners = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchEvent(ActivityState.STATE_CREATED, activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchEvent(ActivityState.STATE_STARTED, activity);
        // Dispatching first means listeners see STATE_STARTED before any onForegroundChanged(true)
        // caused by the same activity.
        trackStart();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchEvent(ActivityState.STATE_RESUMED, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchEvent(ActivityState.STATE_PAUSED, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchEvent(ActivityState.STATE_STOPPED, activity);
        // STATE_STOPPED likewise reaches listeners before any onForegroundChanged(false) that this
        // stop triggers.
        trackStop();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchEvent(ActivityState.STATE_DESTROYED, activity);
    }

    public void addListener(ActivityStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ActivityStateListener listener) {
        listeners.remove(listener);
    }

    private void dispatchEvent(int event, Activity activity) {
        if (listeners != null && listeners.size() > 0) {
            // Listeners are called in the order they were added, and null entries are skipped.
            for (ActivityStateListener listener : listeners) {
                if (listener != null) listener.onActivityEvent(event, activity);
            }
        }
    }

    private void trackStart() {
        startedCount++;
        // Example: A starts (count 1, flag turns true, listeners notified). B starts before A
        // stops (count 2, no notice). A stops (count 1, still foreground). B stops (count 0,
        // listeners get false).
        if (!foreground) {
            foreground = true;
            notifyForeground(foreground);
        }
    }

    private void trackStop() {
        startedCount--;
        // Using <= 0 means a count that has dropped below zero still turns the flag off, but
        // listeners are notified only if the flag was on.
        if (startedCount <= 0) {
            if (foreground) {
                foreground = false;
                notifyForeground(foreground);
            }
        }
    }

    private void notifyForeground(boolean foreground) {
        if (listeners != null && listeners.size() > 0) {
            for (ActivityStateListener listener : listeners) {
                if (listener != null) listener.onForegroundChanged(foreground);
            }
        }
    }
}
