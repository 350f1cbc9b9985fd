package com.dortefen.android.lib.frame.webview;

/**
 * What a WubaWebChromeClient works for: the web view and the listener of its page.
 */
public class WebChromeClientConfig {

    private final WubaWebView webView;
    private final WubaWebView.WebLoadPageListener pageListener;

    public WebChromeClientConfig(WubaWebView webView, WubaWebView.WebLoadPageListener pageListener) {
        this.webView = webView;
        this.pageListener = pageListener;
    }

    public WubaWebView getWebView() {
        return webView;
    }

    public WubaWebView.WebLoadPageListener getPageListener() {
        return pageListener;
    }
}
