/*
 * Normalises a URL or host string to a lowercase host name by cutting off the scheme, path, query,
 * fragment and port.
 */
package com.dortefen.loginsdk.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 域名工具
 */
public final class DomainUtils {

    private DomainUtils() {
    }

    /**
     * 取出地址中的主机名并转小写，如"https://App.example:8443/a?b"得到"app.example"
     */
    public static String normalizeDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return "";
        }
        String host = domain.trim();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        int end = host.length();
        // Cuts at the earliest of the path, query, fragment or port separators: in "a.b:80/x" the
        // colon at index 3 comes before the slash at 6, giving "a.b".
        for (char c : new char[]{'/', '?', '#', ':'}) {
            int index = host.indexOf(c);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        // Locale.US keeps the lowercasing free of locale-specific rules such as the Turkish
        // dotless i.
        return host.substring(0, end).toLowerCase(Locale.US);
    }
}
