/*
 * Overrides activity transition animations. Once tracking is started, it keeps a weak reference to
 * the most recently created or resumed activity so dialogs can find a live host. trackActivities
 * must run once before getTopActivity can return anything; until then it returns null.
 */
package com.dortefen.loginsdk.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 登录页面的转场动画，以及当前最上层页面的记录（供弹框使用）
 */
public final class ActivityUtils {

    /**
     * Weak, so a tracked activity can still be garbage collected after it is destroyed. It stays
     * null until the first create or resume after tracking starts.
     */
    private static WeakReference<Activity> topActivity;
    /**
     * Set under the class lock so the lifecycle callbacks are registered at most once per process.
     */
    private static boolean tracking;

    private ActivityUtils() {
    }

    /**
     * 打开页面时的转场动画
     */
    public static void acitvityTransition(Activity activity, int enterAnim, int exitAnim) {
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 弹框式页面关闭时不要转场动画
     */
    public static void closeDialogAcitvityTrans(Activity activity) {
        // Zero for both animations means the page closes with no transition at all.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 开始记录应用中最上层（最近resume）的页面
     */
    public static synchronized void trackActivities(Application application) {
        // Repeated calls and a null application return without registering anything.
        if (tracking || application == null) {
            return;
        }
        tracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Recorded on create as well as resume, so an activity counts as top even before
                // its first resume.
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is still the tracked one, so destroying
                // an older activity does not drop a newer top.
                if (topActivity != null && topActivity.get() == activity) {
                    topActivity = null;
                }
            }
        });
    }

    public static Activity getTopActivity() {
        Activity activity = topActivity != null ? topActivity.get() : null;
        // A finishing activity is treated as absent, so callers get null rather than a page that
        // is closing.
        return activity != null && !activity.isFinishing() ? activity : null;
    }
}
