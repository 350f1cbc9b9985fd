package com.dortefen.android.lib.frame.webview.internal;

import android.content.Context;
import android.webkit.WebView;

import com.dortefen.commons.entity.WubaUri;

/**
 * The WebView inside WubaWebView. Besides the page it shows, it keeps the page URL the container
 * was asked to load (the html url), which stays the same while the page navigates.
 */
public class InnerWebView extends WebView {

    private WubaUri htmlUrl;

    public InnerWebView(Context context) {
        super(context);
    }

    public WubaUri getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(WubaUri htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
