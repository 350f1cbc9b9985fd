package com.dortefen.wbpush.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dortefen.wbpush.PushUtils;

/**
 * Named flags ("points") shared by every process of the app through the push preferences, so
 * that only one process at a time fetches the device id, binds the token, and so on. A point
 * records when it was taken; one held longer than the caller's limit counts as free again, so a
 * process that died while holding it does not block the others for ever.
 */
public class PointStore {

    private static final String TAG = "PointStore";
    private static final String POINT_PREFIX = "point_";
    private static final long POLL_MILLIS = 1000L;

    private static PointStore instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface AvailableListener {
        void onAvailable(Object newvalue);
    }

    private PointStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Null when context is null.
     */
    public static synchronized PointStore getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new PointStore(context);
        }
        return instance;
    }

    /**
     * Takes the point (held true) or frees it (false).
     */
    public synchronized void setPoint(String point, boolean held) {
        SharedPreferences prefs = PushUtils.getPreferences(context);
        if (prefs == null) {
            return;
        }
        if (held) {
            prefs.edit().putLong(POINT_PREFIX + point, System.currentTimeMillis()).commit();
        } else {
            prefs.edit().remove(POINT_PREFIX + point).commit();
        }
    }

    /**
     * True when the point was taken less than timeoutSeconds ago and not freed since.
     */
    public synchronized boolean isPointHeld(String point, long timeoutSeconds) {
        SharedPreferences prefs = PushUtils.getPreferences(context);
        if (prefs == null) {
            return false;
        }
        long since = prefs.getLong(POINT_PREFIX + point, 0L);
        if (since == 0L) {
            return false;
        }
        long age = System.currentTimeMillis() - since;
        return age >= 0 && age < timeoutSeconds * 1000L;
    }

    /**
     * Waits, on the main thread, while another process holds the point, for the string preference
     * valueKey that it stores when done. The listener gets the value once it is there. If the point
     * is freed (or goes stale after the five minutes every push point uses) and the value is still
     * missing, the other process failed and the listener is not called.
     */
    public void waitForPoint(final String point, final String valueKey, final AvailableListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences prefs = PushUtils.getPreferences(context);
                String value = prefs == null ? null : prefs.getString(valueKey, null);
                if (!TextUtils.isEmpty(value)) {
                    if (listener != null) {
                        listener.onAvailable(value);
                    }
                    return;
                }
                if (!isPointHeld(point, 300L)) {
                    PushUtils.logDebug(TAG, "waitForPoint " + point + " freed without " + valueKey);
                    return;
                }
                handler.postDelayed(this, POLL_MILLIS);
            }
        });
    }
}
