package com.dortefen.android.lib.frame.webview.internal;

/**
 * Thrown when the web view is used without what it needs (a page listener, loading and error
 * views).
 */
public class WubaRuntimeException extends RuntimeException {

    public WubaRuntimeException(String message) {
        super(message);
    }
}
