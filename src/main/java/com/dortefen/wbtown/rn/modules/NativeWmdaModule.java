/*
 * Forwards analytics events from JS to WmdaTracker, choosing between a string-id call and a
 * numeric-code call according to whether a label was given.
 */
package com.dortefen.wbtown.rn.modules;

import android.text.TextUtils;

import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.rn.base.WubaReactApplicationContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;
import com.dortefen.wbtown.analytics.WmdaTracker;

import java.util.HashMap;

@ReactModule(name = NativeWmdaModule.NAME)
public class NativeWmdaModule extends WubaReactContextBaseJavaModule {
    static final String NAME = "NativeWmdaModule";

    public NativeWmdaModule(WubaReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void trackEvent(String events, String label, ReadableMap params) {
        // An empty event name drops the call without tracking anything.
        if (TextUtils.isEmpty(events)) {
            return;
        }
        HashMap finalParams;
        if (params == null) {
            finalParams = new HashMap<>();
        } else {
            // The cast relies on the bridge passing its native map type; toHashMap then converts
            // it to a plain map, and a null map becomes an empty one.
            ReadableNativeMap nativeMap = (ReadableNativeMap) params;
            finalParams = nativeMap.toHashMap();
        }
        // Without a label, events is used as a string event id; with a label, events is parsed as
        // a numeric event code.
        if (TextUtils.isEmpty(label)) {
            WmdaTracker.trackEventByStringId(events, finalParams);
        } else {
            WmdaTracker.trackEventWithCode(parseLong(events), label, finalParams);
        }
    }

    /**
     * Returns 0 for empty or non-numeric input, for example "123" gives 123 while "abc" or ""
     * gives 0.
     */
    private long parseLong(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return Long.parseLong(str);
            } catch (Exception ignore) {
            }
        }
        return 0L;
    }
}
