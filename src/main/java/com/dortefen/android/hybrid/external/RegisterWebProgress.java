package com.dortefen.android.hybrid.external;

import android.content.Context;

import com.dortefen.android.web.webview.internal.WebProgressView;

/**
 * Builds the view shown while a hybrid page loads; registered in Hybrid.Config.progress(),
 * created through its no-argument constructor.
 */
public interface RegisterWebProgress {

    WebProgressView onCreateView(Context context);
}
