package com.telnetor.sdk.net.cookie;

import android.text.TextUtils;

/**
 * Holds the login cookie the host app hands over with the order ("cookie": the PPU ticket).
 * Every payment request sends it.
 */
public class CookieManager2 {
    private static volatile String cookie;

    public static void setCookie(String value) {
        cookie = value;
    }

    /**
     * The Cookie header to send: the value as given when it already names its cookie, otherwise
     * the PPU cookie with this value. Null when no cookie was set.
     */
    public static String getCookieHeader() {
        String value = cookie;
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return null;
        }
        return value.contains("=") ? value : "PPU=" + value;
    }
}
