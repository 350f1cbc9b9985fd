package com.dortefen.commons.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.loginsdk.external.LoginClient;

import java.util.Map;

/**
 * Common headers and login cookies for the hybrid web pages.
 */
public final class CookiesManager {

    private CookiesManager() {
    }

    /**
     * The common request headers for the page url, or those of the app when the url is empty.
     */
    public static Map<String, String> createHeaders(Context context, String url) {
        HeaderUtils headerUtils = HeaderUtils.getInstance(context);
        if (TextUtils.isEmpty(url)) {
            return headerUtils.getHeaders(context);
        }
        return headerUtils.getHeaders(url);
    }

    /**
     * Writes the login tickets (PPU and the rest) of a logged-in user into the web cookies, so the
     * pages see the same login as the app. Nothing is written while logged out.
     */
    public static void saveCookies(Context context) {
        Context ctx = context != null ? context : AppContextHolder.mAppContext;
        if (ctx != null && LoginClient.isLogin(ctx)) {
            LoginClient.refreshCookieTickets();
        }
    }
}
