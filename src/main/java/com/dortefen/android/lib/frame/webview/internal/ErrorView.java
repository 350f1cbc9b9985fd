package com.dortefen.android.lib.frame.webview.internal;

import android.view.View;

/**
 * The view shown when a page failed to load. A click on getRetryView() goes first to the click
 * listener, then, unless it consumed the click, reloads the page.
 */
public abstract class ErrorView {

    private ErrorClickListener clickListener;

    public abstract View getView();

    public abstract View getRetryView();

    /**
     * Shows why the page failed; either value may be null.
     */
    public void setError(String errorMsg, String errorCode) {
    }

    public ErrorClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ErrorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getVisibility() {
        return getView().getVisibility();
    }

    public void setVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    public interface ErrorClickListener {

        /**
         * True when the click is handled and the page must not be reloaded.
         */
        boolean onErrorClick(View view);
    }
}
