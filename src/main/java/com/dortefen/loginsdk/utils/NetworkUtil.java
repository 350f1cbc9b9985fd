/*
 * Reports network availability through NetworkUtils using LoginConfig.appContext, and answers
 * false while that context is unset.
 */
package com.dortefen.loginsdk.utils;

import com.dortefen.commons.network.NetworkUtils;
import com.dortefen.loginsdk.login.LoginConfig;

/**
 * 网络状态
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetworkAvailable() {
        return LoginConfig.appContext != null && NetworkUtils.isNetworkAvailable(LoginConfig.appContext);
    }
}
