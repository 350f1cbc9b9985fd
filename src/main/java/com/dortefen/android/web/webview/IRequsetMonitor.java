package com.dortefen.android.web.webview;

/**
 * Watches the requests hybrid pages make; called off the UI thread.
 */
public interface IRequsetMonitor {

    /** A page is about to request url for something it loads (not the page URL itself). */
    void onRequest(String url);
}
