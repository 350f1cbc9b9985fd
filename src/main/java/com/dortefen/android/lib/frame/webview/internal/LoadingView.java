package com.dortefen.android.lib.frame.webview.internal;

import android.view.View;

/**
 * The view shown while a page loads. WubaWebView adds getView() over the page when it has no
 * parent yet.
 */
public abstract class LoadingView {

    public abstract View getView();

    public int getVisibility() {
        return getView().getVisibility();
    }

    public void setVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    /**
     * Tips shown with the loading view; null for none. Views without text ignore it.
     */
    public void setTips(String tips) {
    }

    /**
     * Load progress of the page, 0 to 100. Views without progress ignore it.
     */
    public void setProgress(int progress) {
    }
}
