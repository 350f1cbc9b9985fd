/*
 * Forwards a WebView's chrome events for a WubaWebView. Progress and titles go to a
 * ProgressListener when one is set; otherwise progress is written to the configured web view. File
 * inputs start the chooser from the fragment and wait for onActivityResult. Location prompts ask
 * the user in a dialog. The fragment must pass its results to onActivityResult and call destroy
 * when the page goes, so a waiting file input still gets an answer.
 */
package com.dortefen.android.lib.frame.webview;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.dortefen.commons.log.Logger2;

/**
 * Chrome client of a WubaWebView: reports load progress and page titles, answers file inputs of
 * the page through the system chooser and lets pages ask for the location.
 */
public class WubaWebChromeClient extends WebChromeClient {

    private static final String TAG = "WubaWebChromeClient";

    /**
     * Request code of the chooser activity; onActivityResult claims only results carrying it.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 0x5701;

    private Fragment fragment;
    private final WebChromeClientConfig config;
    private ProgressListener progressListener;
    /**
     * The page's pending file input; at most one is held, and the code answers it once and then
     * drops it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public WubaWebChromeClient(Fragment fragment, WebChromeClientConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // A set listener takes the progress in place of the web view, which is updated only while
        // it exists and is not destroyed.
        if (progressListener != null) {
            progressListener.onProgressChanged(newProgress);
        } else if (config != null && config.getWebView() != null && !config.getWebView().isDestroyed()) {
            config.getWebView().setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (progressListener != null) {
            progressListener.onReceivedTitle(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // Without an attached fragment no activity can be started; false tells the WebView the
        // request was not taken.
        if (fragment == null || !fragment.isAdded()) {
            return false;
        }
        // An earlier request still waiting is answered with null so it is not left open when it is
        // replaced.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        try {
            fragment.startActivityForResult(params.createIntent(), REQUEST_CODE_FILE_CHOOSER);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger2.e(TAG, "no file chooser", e);
            filePathCallback = null;
            return false;
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Denied when no dialog can be shown; the last false in every invoke keeps the answer from
        // being retained.
        if (fragment == null || !fragment.isAdded()) {
            callback.invoke(origin, false, false);
            return;
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(origin + " wants to use your location.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .show();
    }

    /**
     * Hands a file chooser result to the page; true when the result was the chooser's.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
            return false;
        }
        if (filePathCallback != null) {
            // parseResult gives null for a cancelled result, which tells the page that no file was
            // chosen.
            filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
        // True even with no waiting callback, so a late result with this code is still consumed
        // here.
        return true;
    }

    public void destroy() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        // With the fragment cleared, later chooser and location requests are refused at once.
        progressListener = null;
        fragment = null;
    }

    public interface ProgressListener {

        void onProgressChanged(int newProgress);

        void onReceivedTitle(String title);
    }
}
