/*
 * A WebViewClient that shows the RequestLoadingView while a page loads and reports progress
 * through ClientCallback. onPageStarted clears the failure flag, and main-frame errors set it.
 * onPageFinished hides the loading view, reports the end of the load, and calls onPageLoaded only
 * when no failure was flagged. The loading view and callback are optional and can be set after
 * construction.
 */
package com.dortefen.loginsdk.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortefen.loginsdk.views.base.RequestLoadingView;

/**
 * 登录WebView的页面加载：加载中显示加载视图，并把加载状态交给ClientCallback
 */
class PageLoadClient extends WebViewClient {

    interface ClientCallback {
        void onLoadingStateChanged(boolean loading);

        /**
         * 一次加载结束，不论成功与否
         */
        void onLoadFinished(String url);

        /**
         * 页面加载成功
         */
        void onPageLoaded(String url);
    }

    private ClientCallback clientCallback;
    private RequestLoadingView loadingView;
    private boolean loadFailed;

    PageLoadClient() {
    }

    void setClientCallback(ClientCallback callback) {
        this.clientCallback = callback;
    }

    void setLoadingView(RequestLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Reset at each start, so an error on the previous page does not suppress onPageLoaded for
        // this one.
        loadFailed = false;
        if (loadingView != null) {
            loadingView.stateToLoading();
        }
        if (clientCallback != null) {
            clientCallback.onLoadingStateChanged(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loadingView != null) {
            loadingView.stateToNormal();
        }
        if (clientCallback != null) {
            clientCallback.onLoadingStateChanged(false);
            // onLoadFinished fires for failed loads too; onPageLoaded follows it only after a load
            // with no flagged error.
            clientCallback.onLoadFinished(url);
            if (!loadFailed) {
                clientCallback.onPageLoaded(url);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors for subresources such as images do not mark the page as failed; a null request is
        // treated as main-frame.
        if (request == null || request.isForMainFrame()) {
            loadFailed = true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // This older callback carries no request, so every error it reports marks the load as
        // failed.
        loadFailed = true;
    }
}
