/*
 * Wraps the WebView's WebSettings in the web container's settings class and exposes its default
 * setup and its cache setup as two public calls.
 */
package com.dortefen.loginsdk.webview;

import android.webkit.WebSettings;

import com.dortefen.android.web.webview.WubaWebSetting;

/**
 * 登录WebView的设置，即web容器的WubaWebSetting
 */
public class WebSettingsConfigurator extends WubaWebSetting {

    public WebSettingsConfigurator(WebSettings webSettings) {
        super(webSettings);
    }

    public void applyDefaults() {
        applySettings();
    }

    public void applyCache() {
        enableAppCache();
    }
}
