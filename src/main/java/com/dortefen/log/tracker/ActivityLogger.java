/*
 * Records each activity lifecycle callback under the lifecycle tag once registered on the
 * Application. A callback logs only when ClassFilter does not ignore the activity's class and the
 * callback's bit is set in sFlags. onActivityCreated also installs a chaining crash handler,
 * attaches a new FragmentLogger for FragmentActivity instances and attaches a new ViewTracker.
 * onActivityDestroyed flushes the tracker even when logging is filtered out.
 */
package com.dortefen.log.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.log.SafeMode;
import com.dortefen.log.Tracker;
import com.dortefen.log.constants.LogTags;

/**
 * <p/>
 * Description: 注册Activity生命周期回调，每个回调中记录事件到SDK
 */
public class ActivityLogger extends BaseTracker
        implements Application.ActivityLifecycleCallbacks {

    private CrashHandler crashHandler;

    public static final int FLAG_CREATED = 1;
    public static final int FLAG_STARTED = 2;
    public static final int FLAG_RESUMED = 4;
    public static final int FLAG_PAUSED = 8;
    public static final int FLAG_STOPPED = 16;
    public static final int FLAG_SAVE_STATE = 32;
    public static final int FLAG_DESTROYED = 64;
    /**
     * All seven bits, 127; each callback tests one bit of sFlags.
     */
    public static final int FLAG_ALL = FLAG_CREATED | FLAG_STARTED
            | FLAG_RESUMED | FLAG_PAUSED | FLAG_STOPPED | FLAG_SAVE_STATE | FLAG_DESTROYED;

    /**
     * Shared mutable mask across all instances; clearing a bit mutes one callback. For example,
     * FLAG_ALL & ~FLAG_SAVE_STATE is 95 and stops onActivitySaveInstanceState entries.
     */
    public static int sFlags = FLAG_ALL;

    public void register(Application application) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    private void installCrashHandler() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // This runs on every activity creation, so the check stops the handler from wrapping
        // itself; the single CrashHandler instance forwards to whatever handler was default when
        // it was first built.
        if (handler instanceof CrashHandler) {
            return;
        }
        if (crashHandler == null) {
            crashHandler = new CrashHandler(handler);
        }
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    private void watchFragments(Activity activity) {
        // Only androidx FragmentActivity instances have a support FragmentManager to watch; other
        // activities get no fragment logging.
        if (activity instanceof FragmentActivity) {
            FragmentLogger logger = new FragmentLogger();
            logger.register((FragmentActivity) activity);
        }
    }

    private void watchViews(Activity activity) {
        ViewTracker tracker = new ViewTracker();
        tracker.observeLayout(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!ClassFilter.isIgnored(activity) && ((sFlags & FLAG_CREATED) != 0)) {
            logEvent(activity, "onActivityCreated");
        }
        installCrashHandler();
        watchFragments(activity);
        watchViews(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!ClassFilter.isIgnored(activity) && ((sFlags & FLAG_STARTED) != 0)) {
            logEvent(activity, "onActivityStarted");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!ClassFilter.isIgnored(activity) && ((sFlags & FLAG_RESUMED) != 0)) {
            logEvent(activity, "onActivityResumed");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!ClassFilter.isIgnored(activity) && ((sFlags & FLAG_PAUSED) != 0)) {
            logEvent(activity, "onActivityPaused");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!ClassFilter.isIgnored(activity) && ((sFlags & FLAG_STOPPED) != 0)) {
            logEvent(activity, "onActivityStopped");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (!ClassFilter.isIgnored(activity) && ((sFlags & FLAG_SAVE_STATE) != 0)) {
            logEvent(activity, "onActivitySaveInstanceState");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!ClassFilter.isIgnored(activity) && ((sFlags & FLAG_DESTROYED) != 0)) {
            logEvent(activity, "onActivityDestroyed");
        }
        Tracker.flush();
    }

    @Override
    protected String describe(Object obj) {
        return describeActivity((Activity) obj);
    }

    /**
     * Yields the fully qualified class name, so an entry reads as that name followed by " >>
     * onActivityResumed".
     */
    protected String describeActivity(Activity activity) {
        return activity.getClass().getName();
    }

    @Override
    protected String getTag() {
        return LogTags.TAG_LIFECYCLE;
    }

    private static final class CrashHandler
            implements Thread.UncaughtExceptionHandler {

        private Thread.UncaughtExceptionHandler previousHandler;
        private Throwable lastThrowable;

        CrashHandler(Thread.UncaughtExceptionHandler th) {
            previousHandler = th;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            // Comparing by identity skips a throwable object that was already handled, so the same
            // crash is not logged or recorded twice if it reaches this handler again.
            if (lastThrowable != throwable) {
                lastThrowable = throwable;
                Tracker.error(LogTags.TAG_ERROR, throwable);
                // Flushing before forwarding writes the error out before the previous handler
                // runs, since that handler may end the process.
                Tracker.flush();
                SafeMode.recordCrash(throwable);
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
            }
        }
    }
}
