package com.dortefen.android.web.webview.internal;

import com.dortefen.android.lib.frame.webview.internal.LoadingView;

/**
 * A loading or progress view of a hybrid page; the hybrid name of the frame library's LoadingView.
 */
public abstract class WebProgressView extends LoadingView {
}
