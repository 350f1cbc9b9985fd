/*
 * Decides whether a URL's page may call app actions. It parses the URL, requires an http or https
 * scheme and a non-empty host, then matches the lowercased host against a fixed list.
 */
package com.dortefen.wbtown.hybrid;

import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.android.hybrid.external.RegisterWhiteList;

/**
 * The pages that may call the app's actions: http(s) pages on the app's own hosts (each name
 * below and its subdomains).
 */
public class TownWhiteList implements RegisterWhiteList {

    private static final String[] HOSTS = {
            "portal.example",
            "promo.example",
            "town.example",
            "service.example",
            "app.example",
            "onlinehost.example",
            "testhost.example",
            "devhost.example",
            "203.0.113.10",
    };

    @Override
    public boolean isWhiteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Other schemes, such as file or javascript, and URLs with no host are rejected here.
        if (!("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) || TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase();
        for (String white : HOSTS) {
            // A listed host matches exactly or as a subdomain; because of the dot,
            // "a.town.example" matches "town.example" but "mytown.example" does not.
            if (host.equals(white) || host.endsWith("." + white)) {
                return true;
            }
        }
        return false;
    }
}
