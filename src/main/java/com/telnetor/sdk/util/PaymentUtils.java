package com.telnetor.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the application context for the SDK while a payment flow runs, and keeps track of the
 * SDK's open screens so the flow can close them all at its end.
 */
public class PaymentUtils {
    private static final String SDK_PACKAGE = "com.telnetor.sdk.";

    private static Context context;
    private static Application application;
    private static final List<Activity> activities = new ArrayList<Activity>();

    private static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            track(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        /**
         * The screen that called init was created before the tracker was registered, so screens
         * are also taken up when they resume.
         */
        @Override
        public void onActivityResumed(Activity activity) {
            track(activity);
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
            activities.remove(activity);
        }
    };

    private static void track(Activity activity) {
        if (activity.getClass().getName().startsWith(SDK_PACKAGE) && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void init(Context appContext) {
        if (appContext == null) {
            return;
        }
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (application == null && context instanceof Application) {
            application = (Application) context;
            application.registerActivityLifecycleCallbacks(TRACKER);
        }
    }

    /**
     * Null before init and after release.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Ends the flow's hold on the context and stops tracking screens.
     */
    public static void release() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(TRACKER);
            application = null;
        }
        activities.clear();
        context = null;
    }

    /**
     * Closes every open SDK screen, then releases.
     */
    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        release();
    }
}
