/*
 * Keeps the injected IQQAuth in a static field and forwards getAuthInfo to it. With nothing
 * injected, the callback is answered at once with NOT_INJECTED and an all-empty bean. inject(null)
 * returns to that state.
 */
package com.dortefen.loginsdk.thirdapi.qqauth;

import com.dortefen.loginsdk.model.QQAuthInfoBean;
import com.dortefen.loginsdk.utils.ResultCodes;

/**
 * SDK内部使用QQ授权的入口，转给注入的IQQAuth
 */
public final class QQAuthClient {

    private static IQQAuth qqAuth;

    private QQAuthClient() {
    }

    public static void inject(IQQAuth auth) {
        qqAuth = auth;
    }

    public static boolean isInject() {
        return qqAuth != null;
    }

    public static void getAuthInfo(IQQAuthCallback callback) {
        if (qqAuth == null) {
            callback.onAuthFinished(ResultCodes.NOT_INJECTED, "未初始化QQ模块", new QQAuthInfoBean("", "", "", ""));
        } else {
            qqAuth.getAuthInfo(callback);
        }
    }
}
