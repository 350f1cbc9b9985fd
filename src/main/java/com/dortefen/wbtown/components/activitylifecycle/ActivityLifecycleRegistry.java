/*
 * Installs one process-wide ActivityCallbacks on the Application, so other code can add or remove
 * ActivityStateListener instances on it. init must run first. Until it does, callbacks stays null
 * and addListener and removeListener quietly do nothing.
 */
package com.dortefen.wbtown.components.activitylifecycle;

import android.app.Application;
import android.content.Context;

import com.dortefen.wbtown.components.activitylifecycle.callbacks.ActivityCallbacks;
import com.dortefen.wbtown.components.activitylifecycle.listeners.ActivityStateListener;
import com.dortefen.wbtown.home.tracking.HomeUsageTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityLifecycleRegistry {
    private static ActivityCallbacks callbacks;
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init(Context context) {
        // getAndSet lets only the first init call register the callbacks and the default listener.
        // Every later call returns at once, so the callbacks are never registered twice.
        if (initialized.getAndSet(true)) {
            return;
        }
        callbacks = new ActivityCallbacks();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
        //默认监听
        addDefaultListeners();
    }

    public static ActivityCallbacks getCallbacks() {
        return callbacks;
    }

    public static void addListener(ActivityStateListener listener) {
        if (callbacks != null) callbacks.addListener(listener);
    }

    public static void removeListener(ActivityStateListener listener) {
        if (callbacks != null) callbacks.removeListener(listener);
    }

    public static void addDefaultListeners() {
        addListener(new HomeUsageTracker());
    }
}
