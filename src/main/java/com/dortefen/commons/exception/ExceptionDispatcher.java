package com.dortefen.commons.exception;

import android.webkit.WebView;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.report.ErrorCallback;
import com.dortefen.commons.report.WebErrorHandler;

/**
 * Passes caught exceptions and web views on to the crash reporting set up by the app. Until the
 * callbacks are set, exceptions are only logged and web views are left alone.
 */
public class ExceptionDispatcher {

    private static final String TAG = "ExceptionDispatcher";

    private volatile ErrorCallback errorCallback;
    private volatile WebErrorHandler webErrorHandler;

    private ExceptionDispatcher() {
    }

    private static class InstanceHolder {
        private static final ExceptionDispatcher INSTANCE = new ExceptionDispatcher();
    }

    public static ExceptionDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setErrorCallback(ErrorCallback callback) {
        this.errorCallback = callback;
    }

    public void setWebErrorHandler(WebErrorHandler handler) {
        this.webErrorHandler = handler;
    }

    public void postException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        ErrorCallback callback = errorCallback;
        if (callback != null) {
            callback.onError(throwable);
        } else {
            Logger2.error(TAG, "no error callback", throwable);
        }
    }

    /**
     * Hands the web view to the WebErrorHandler; false when none is set.
     */
    public boolean handleWebView(WebView webView, boolean log) {
        WebErrorHandler handler = webErrorHandler;
        return handler != null && webView != null && handler.handleWebView(webView, log);
    }
}
