package com.dortefen.android.lib.frame.webview.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

/**
 * Switches a page between its loading view and its error view. All calls come on the UI thread.
 */
public class LoadingController {

    /** How long retry() shows the loading view before asking the listener to reload. */
    private static final long RETRY_DELAY_MS = 1000L;

    private final LoadingListener listener;
    private final LoadingView loadingView;
    private final ErrorView errorView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean loadingShown = true;
    private long requestTimeout;
    private boolean destroyed;

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!destroyed && isLoading()) {
                showError(null, String.valueOf(WebViewClient.ERROR_TIMEOUT));
            }
        }
    };

    private final Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            if (!destroyed) {
                listener.onReload();
            }
        }
    };

    public LoadingController(LoadingListener listener, LoadingView loadingView, ErrorView errorView) {
        this.listener = listener;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    /**
     * Whether showLoading makes the loading view visible; while false a load runs without it.
     */
    public void setLoadingShown(boolean shown) {
        loadingShown = shown;
    }

    public void showLoading(String tips) {
        if (destroyed) {
            return;
        }
        handler.removeCallbacks(timeoutTask);
        errorView.setVisibility(View.GONE);
        if (loadingShown) {
            loadingView.setTips(tips);
            loadingView.setVisibility(View.VISIBLE);
        }
        if (requestTimeout > 0) {
            handler.postDelayed(timeoutTask, requestTimeout);
        }
    }

    public void hideLoading() {
        handler.removeCallbacks(timeoutTask);
        loadingView.setVisibility(View.GONE);
    }

    public void showError(String errorMsg, String errorCode) {
        if (destroyed) {
            return;
        }
        handler.removeCallbacks(timeoutTask);
        loadingView.setVisibility(View.GONE);
        errorView.setError(errorMsg, errorCode);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Retry without a network: the loading view shows for a moment, then the listener decides
     * what follows.
     */
    public void retry() {
        showLoading(null);
        handler.removeCallbacks(reloadTask);
        handler.postDelayed(reloadTask, RETRY_DELAY_MS);
    }

    public boolean isLoading() {
        return loadingView.getVisibility() == View.VISIBLE;
    }

    public boolean isHidden() {
        return !isLoading();
    }

    public void setProgress(int progress) {
        loadingView.setProgress(progress);
    }

    /**
     * A load still showing the loading view after timeout milliseconds turns into a timeout
     * error; 0 or less means no limit. It applies from the next showLoading on.
     */
    public void setRequestTimeout(long timeout) {
        requestTimeout = timeout;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    public interface LoadingListener {

        /** The retry delay has passed. */
        void onReload();
    }
}
