package com.dortefen.android.lib.frame.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;

/**
 * Receives the page events of a WubaWebView. Each method may take over the event; the defaults
 * leave everything to the web view.
 */
public abstract class WubaWebViewClient {

    /** True when url was handled here and the web view must not load it. */
    public boolean shouldOverrideUrlLoading(WubaWebView webView, String url) {
        return false;
    }

    /** A response for a request of the page other than the page itself; null to fetch it. */
    public WebResourceResponse interceptRequest(WubaWebView webView, String url) {
        return null;
    }

    /** True when the web view must skip its own start handling (loading view, listener). */
    public boolean onPageStart(WubaWebView webView, String url, Bitmap favicon) {
        return false;
    }

    /** True when the web view must skip its own finish handling. */
    public boolean onPageFinish(WubaWebView webView, String url) {
        return false;
    }

    public boolean onLoadResource(WubaWebView webView, String url) {
        return false;
    }

    public void onReceiveError(WubaWebView webView, int errorCode, String description, String failingUrl) {
    }
}
