/*
 * Applies a fixed set of WebView defaults to one WebSettings object and offers opt-in changes
 * afterwards. applySettings sets JavaScript, storage, caching, media and mixed-content options,
 * then appends a user agent token; the other methods each override single choices, so call them
 * after applySettings or they are reset.
 */
package com.dortefen.android.web.webview;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.dortefen.android.web.log.WebLog;
import com.dortefen.android.web.webview.internal.AppInfo;

public class WubaWebSetting {
    private final WebSettings settings;
    /**
     * Shared by every instance and read only inside applySettings, so set it before that call; an
     * empty value selects the WUBA/version token instead.
     */
    public static String customUserAgent = "";

    public WubaWebSetting(WebSettings webSettings) {
        this.settings = webSettings;
    }

    public void applySettings() {
        // Only this call is guarded; if it throws, the error is logged and the remaining settings
        // are still applied.
        try {
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            WebLog.logger.e("WubaWebSetting", "setJavaScriptEnabled error", e);
        }
        settings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
            settings.setAllowContentAccess(true);
        }
        settings.setSavePassword(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        // App cache off with LOAD_DEFAULT is the baseline; enableAppCache later switches to
        // LOAD_CACHE_ELSE_NETWORK.
        settings.setAppCacheEnabled(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        String dir = "data/data/" + AppInfo.getPackageName() + "/databases/";
        settings.setDatabasePath(dir);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (!TextUtils.isEmpty(customUserAgent)) {
            appendUserAgent(customUserAgent);
        } else {
            appendUserAgent("WUBA" + "/" + AppInfo.getVersionName());
        }
    }

    public void setHighRenderPriority() {
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    public void setSafeBrowsingEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(enabled);
        }
    }

    public void enableAppCache() {
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    public void enableBuiltInZoom() {
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
    }

    public void appendUserAgent(String userAgent) {
        // Appends to whatever agent is current, so each call grows it: default agent X with
        // version 2.1 becomes "X; WUBA/2.1", and a second applySettings appends again.
        String oldAgent = settings.getUserAgentString();
        settings.setUserAgentString(oldAgent + "; " + userAgent);
    }

}
