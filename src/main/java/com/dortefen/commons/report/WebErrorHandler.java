package com.dortefen.commons.report;

import android.webkit.WebView;

/**
 * Attaches error monitoring to a WebView; returns whether it was attached.
 */
public interface WebErrorHandler {
    boolean handleWebView(WebView wv, boolean log);
}
