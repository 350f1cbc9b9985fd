package com.dortefen.wbtown.analytics;

import android.text.TextUtils;

import com.dortefen.wmda.api.WMDA;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's entry to WMDA event tracking. Parameters are copied before they are sent, so callers
 * may keep changing their maps.
 */
public final class WmdaTracker {

    private static final String KEY_UID = "uid";

    /**
     * User id of the login at start. When it is non-empty, events whose parameters carry no "uid"
     * get it added.
     */
    public static String commonUid;

    private WmdaTracker() {
    }

    public static void trackEvent(long eventId, Map<String, String> params) {
        WMDA.trackEvent(eventId, withCommonParams(params));
    }

    /**
     * For events named by a string key (React Native pages); values of any type are sent as
     * text.
     */
    public static void trackEventByStringId(String eventKey, HashMap params) {
        WMDA.trackEvent(eventKey, withCommonParams(toStringMap(params)));
    }

    /**
     * For a numeric event code with a label (React Native pages).
     */
    public static void trackEventWithCode(long eventCode, String label, HashMap params) {
        WMDA.trackEvent(eventCode, 0, label, withCommonParams(toStringMap(params)));
    }

    private static Map<String, String> withCommonParams(Map<String, String> params) {
        Map<String, String> result = new HashMap<>();
        if (params != null) {
            result.putAll(params);
        }
        String uid = commonUid;
        if (!TextUtils.isEmpty(uid) && !result.containsKey(KEY_UID)) {
            result.put(KEY_UID, uid);
        }
        return result;
    }

    private static Map<String, String> toStringMap(Map<?, ?> params) {
        Map<String, String> result = new HashMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    result.put(String.valueOf(entry.getKey()),
                            entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
        }
        return result;
    }
}
