/*
 * Registered as an Application lifecycle callback, this class shares one map of resume timestamps
 * across resume, pause and destroy. Resume stores the time, pause removes it to compute the
 * duration, and destroy drops any entry that is left.
 */
package com.dortefen.wbtown.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dortefen.wmda.api.WMDA;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records page views through WMDA: "page_show" when an activity resumes and "page_hide" with the
 * time it was shown, in milliseconds, when it pauses.
 */
public class PageTrackingCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let a finished activity be collected even if its entry was never removed.
     */
    private final Map<Activity, Long> resumeTimes = new WeakHashMap<>();

    @Override
    public void onActivityResumed(Activity activity) {
        // A second resume without a pause overwrites the time, so the duration counts from the
        // latest resume.
        resumeTimes.put(activity, System.currentTimeMillis());
        WMDA.trackAutoEvent("page_show", pageParams(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Long resumedAt = resumeTimes.remove(activity);
        Map<String, String> params = pageParams(activity);
        // If no resume was recorded, for example when callbacks were registered while the activity
        // was already resumed, page_hide is sent without a duration.
        if (resumedAt != null) {
            // Resumed at 1000 and paused at 3500 gives "2500".
            params.put("duration", String.valueOf(System.currentTimeMillis() - resumedAt));
        }
        WMDA.trackAutoEvent("page_hide", params);
    }

    private Map<String, String> pageParams(Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("page", activity.getClass().getName());
        return params;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        resumeTimes.remove(activity);
    }
}
