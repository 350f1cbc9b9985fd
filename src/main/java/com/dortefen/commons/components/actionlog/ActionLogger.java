package com.dortefen.commons.components.actionlog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.dortefen.commons.components.floatlog.FloatLogView;

/**
 * Developer tool that shows tracked actions in a floating log window. The switch survives
 * restarts; init shows the window again when it was left on. The window needs the overlay
 * permission, which the caller checks before turning the switch on.
 */
public class ActionLogger {

    private static final String PREFS_NAME = "action_logger";
    private static final String KEY_LOG_ENABLED = "log_enabled";

    private static volatile ActionLogger instance;

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FloatLogView floatLogView;
    private volatile boolean logEnabled;

    private ActionLogger(Context context) {
        Context appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        logEnabled = prefs.getBoolean(KEY_LOG_ENABLED, false);
        floatLogView = new FloatLogView(appContext);
    }

    public static ActionLogger getInstance(Context context) {
        if (instance == null) {
            synchronized (ActionLogger.class) {
                if (instance == null) {
                    instance = new ActionLogger(context);
                }
            }
        }
        return instance;
    }

    /**
     * Shows the window when the switch was on at the last run. May be called from any thread.
     */
    public void init() {
        if (logEnabled) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    floatLogView.show2();
                }
            });
        }
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * Saves the switch and shows or hides the window.
     */
    public void setLogEnabled(final boolean enabled) {
        logEnabled = enabled;
        prefs.edit().putBoolean(KEY_LOG_ENABLED, enabled).apply();
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    floatLogView.show2();
                } else {
                    floatLogView.hide();
                }
            }
        });
    }

    /**
     * Adds one line (HTML allowed) to the window while the switch is on.
     */
    public void appendLog(final String line) {
        if (!logEnabled) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                floatLogView.show2();
                floatLogView.appendLog(line);
            }
        });
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
