/*
 * Callback contract through which a WubaWebView host is consulted on page start, load errors, URL
 * overriding, request interception, URL schemes and downloads; each method receives the view and
 * URL.
 */
package com.dortefen.android.web.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;

public interface WebViewListener {

    boolean onPageStarted(WubaWebView view, String url, Bitmap favicon);

    boolean onReceivedError(WubaWebView view, int errorCode, String description, String failingUrl);

    boolean shouldOverrideUrlLoading(WubaWebView view, String url);

    WebResourceResponse shouldInterceptRequest(WubaWebView view, String url);

    boolean handleUrlScheme(WubaWebView view, String url);

    boolean handleDownload(WubaWebView view, String url);
}
