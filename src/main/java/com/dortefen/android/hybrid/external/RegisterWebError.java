package com.dortefen.android.hybrid.external;

import android.content.Context;

import com.dortefen.android.lib.frame.webview.internal.ErrorView;

/**
 * Builds the view shown when a hybrid page fails to load; registered in Hybrid.Config.error(),
 * created through its no-argument constructor.
 */
public interface RegisterWebError {

    ErrorView onCreateView(Context context);
}
