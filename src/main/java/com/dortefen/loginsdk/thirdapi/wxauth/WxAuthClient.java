/*
 * Keeps the injected IWXAuth in a static field. auth forwards to it; with nothing injected, it
 * calls back at once with NOT_INJECTED, an empty code and the caller's own state. getOpenId
 * returns "" when nothing is injected.
 */
package com.dortefen.loginsdk.thirdapi.wxauth;

import com.dortefen.loginsdk.utils.ResultCodes;

/**
 * SDK内部使用微信授权的入口，转给注入的IWXAuth
 */
public final class WxAuthClient {

    private static IWXAuth wxAuth;

    private WxAuthClient() {
    }

    public static void inject(IWXAuth auth) {
        wxAuth = auth;
    }

    public static boolean isInject() {
        return wxAuth != null;
    }

    public static void auth(String state, IWXAuth.Callback callback) {
        if (wxAuth == null) {
            callback.onResult(ResultCodes.NOT_INJECTED, "", state);
        } else {
            wxAuth.auth(state, callback);
        }
    }

    public static String getOpenId() {
        return wxAuth != null ? wxAuth.getOpenId() : "";
    }
}
