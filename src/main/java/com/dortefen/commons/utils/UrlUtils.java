package com.dortefen.commons.utils;

import android.text.TextUtils;

/**
 * Small URL string helpers.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Adds a "name=value" query to the url, before any #fragment: with "?" when the url has no
     * query yet, otherwise with "&amp;". An empty query leaves the url as it is.
     */
    public static String appendQuery(String url, String query) {
        if (TextUtils.isEmpty(query)) {
            return url;
        }
        if (url == null) {
            url = "";
        }
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        String separator;
        if (url.indexOf('?') < 0) {
            separator = "?";
        } else if (url.endsWith("?") || url.endsWith("&")) {
            separator = "";
        } else {
            separator = "&";
        }
        return url + separator + query + fragment;
    }

    /**
     * Trims the url and gives a scheme-relative one ("//host/path") the https scheme; null becomes
     * "".
     */
    public static String formatUrl(String url) {
        if (url == null) {
            return "";
        }
        String formatted = url.trim();
        if (formatted.startsWith("//")) {
            formatted = "https:" + formatted;
        }
        return formatted;
    }
}
