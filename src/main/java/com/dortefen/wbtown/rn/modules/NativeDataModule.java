/*
 * Hands request data to JavaScript: fetchHeader returns the app's HTTP headers and fetchCookie
 * returns the cookies stored for a URI. Each copies its string map entry by entry into a
 * WritableMap and passes that map to the given Callback.
 */
package com.dortefen.wbtown.rn.modules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.CookieUtil;
import com.dortefen.commons.utils.HeaderUtils;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;

import java.util.Map;

/**
 * <p>Description: 请求RN业务数据</p>
 */
@ReactModule(name = NativeDataModule.NAME)
public class NativeDataModule extends WubaReactContextBaseJavaModule {

    static final String NAME = "NativeDataModule";

    public NativeDataModule(ReactAppContext reactContext) {
        super(reactContext);
    }

    /**
     * 请求head头
     */
    @ReactMethod
    public void fetchHeader(Callback callback) {
        // Headers come from the HeaderUtils instance built on the application context; fetchHeader
        // has no try, so any exception here propagates to the caller.
        Map<String, String> headerMap = HeaderUtils.getInstance(AppContextHolder.mAppContext)
                .getHeaders(getReactApplicationContext());

        WritableMap map = Arguments.createMap();
        for (Map.Entry<String, String> e : headerMap.entrySet()) {
            map.putString(e.getKey(), e.getValue());
        }

        callback.invoke(map);

    }

    /**
     * 获取cookie
     */
    @ReactMethod
    public void fetchCookie(String uri, Callback callback) {

        try {

            WritableMap map = Arguments.createMap();
            // Each cookie name becomes a map key, with its value as a string.
            Map<String, String> cookies = CookieUtil.getCookies(uri);
            for (Map.Entry<String, String> e : cookies.entrySet()) {
                map.putString(e.getKey(), e.getValue());
            }

            callback.invoke(map);

        } catch (Exception e) {

            Logger2.error("NativeDataModeule.fetchCookies", "fetch error", e);
            // On failure JavaScript still receives an empty map, so its callback is answered
            // without a separate error argument.
            callback.invoke(Arguments.createMap());
        }

    }

    @Override
    public String getName() {
        return NAME;
    }
}
