/*
 * Logs a WebView's JavaScript console output by replacing its WebChromeClient with a wrapper
 * around the existing one. hook does nothing when the WebView library lacks the
 * GET_WEB_CHROME_CLIENT feature, and it skips a view that is already wrapped. The wrapper forwards
 * each overridden callback to the wrapped client when there is one, and otherwise returns a fixed
 * fallback value. Console messages are also logged at a level matching their own, with a flush
 * after each.
 */
package com.dortefen.log.tracker;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.dortefen.log.Tracker;
import com.dortefen.log.constants.LogTags;

public class WebViewTracker {

    public static void hook(WebView wv) {
        // Reading the current client needs this feature; without it the existing client cannot be
        // kept, so the view is left unwrapped and its console output is not logged.
        if (WebViewFeature.isFeatureSupported("GET_WEB_CHROME_CLIENT")) {
            WebChromeClient originalClient = WebViewCompat.getWebChromeClient(wv);
            if (originalClient instanceof ChromeClientWrapper) {
                return;
            } else {
                // originalClient is null when no client was set, and then the wrapper uses its
                // fallback values.
                wv.setWebChromeClient(new ChromeClientWrapper(originalClient));
            }
        }
    }

    private static class ChromeClientWrapper extends WebChromeClient {

        private static final String TAG = LogTags.TAG_WEB;

        /**
         * Null when the WebView had no client; every callback checks it before forwarding.
         */
        private WebChromeClient delegate;

        public ChromeClientWrapper(WebChromeClient delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress and title updates are only forwarded; nothing is logged for them.
            if (delegate != null) {
                delegate.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (delegate != null) {
                delegate.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            if (delegate != null) {
                delegate.onReceivedIcon(view, icon);
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view,
                                           String url, boolean precomposed) {
            if (delegate != null) {
                delegate.onReceivedTouchIconUrl(view, url, precomposed);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Both onShowCustomView overloads are forwarded separately, so the wrapped client
            // receives the same overload WebView called.
            if (delegate != null) {
                delegate.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onShowCustomView(View view,
                                     int requestedOrientation, CustomViewCallback callback) {
            if (delegate != null) {
                delegate.onShowCustomView(view, requestedOrientation, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (delegate != null) {
                delegate.onHideCustomView();
            }
        }

        @Override
        public boolean onCreateWindow(WebView view,
                                      boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Returning false with no delegate means no new window is created for the request.
            if (delegate != null) {
                return delegate.onCreateWindow(
                        view, isDialog, isUserGesture, resultMsg);
            }
            return false;
        }

        @Override
        public void onRequestFocus(WebView view) {
            // Focus and close-window requests are only forwarded; with no delegate they are
            // ignored.
            if (delegate != null) {
                delegate.onRequestFocus(view);
            }
        }

        @Override
        public void onCloseWindow(WebView window) {
            if (delegate != null) {
                delegate.onCloseWindow(window);
            }
        }

        @Override
        public boolean onJsAlert(WebView view,
                                 String url, String message, JsResult result) {
            // Returning false tells WebView the client did not handle the alert, so WebView
            // applies its own handling; the confirm, prompt and before-unload callbacks below use
            // the same fallback.
            if (delegate != null) {
                return delegate.onJsAlert(view, url, message, result);
            }
            return false;
        }

        @Override
        public boolean onJsConfirm(WebView view,
                                   String url, String message, JsResult result) {
            if (delegate != null) {
                return delegate.onJsConfirm(view, url, message, result);
            }
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view,
                                  String url, String message, String defaultValue, JsPromptResult result) {
            if (delegate != null) {
                return delegate.onJsPrompt(
                        view, url, message, defaultValue, result);
            }
            return false;
        }

        @Override
        public boolean onJsBeforeUnload(WebView view,
                                        String url, String message, JsResult result) {
            if (delegate != null) {
                return delegate.onJsBeforeUnload(view, url, message, result);
            }
            return false;
        }

        @Override
        public void onExceededDatabaseQuota(String url,
                                            String databaseIdentifier, long quota, long estimatedDatabaseSize,
                                            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
            if (delegate != null) {
                // The quota updater is passed on unchanged; with no delegate it is not called
                // here.
                delegate.onExceededDatabaseQuota(url,
                        databaseIdentifier, quota, estimatedDatabaseSize,
                        totalQuota, quotaUpdater);
            }
        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage,
                                             long quota, WebStorage.QuotaUpdater quotaUpdater) {
            if (delegate != null) {
                delegate.onReachedMaxAppCacheSize(
                        requiredStorage, quota, quotaUpdater);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // With no delegate, the geolocation callback is left uncalled.
            if (delegate != null) {
                delegate.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            if (delegate != null) {
                delegate.onGeolocationPermissionsHidePrompt();
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (delegate != null) {
                delegate.onPermissionRequest(request);
            } else {
                // the request is denied when no client is set
                request.deny();
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            if (delegate != null) {
                // Cancellation is forwarded only when a delegate exists; without one, the request
                // was already denied in onPermissionRequest.
                delegate.onPermissionRequestCanceled(request);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (delegate != null) {
                // With no delegate, false asks WebView for its default handling, and
                // filePathCallback is not called here.
                return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return false;
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (delegate != null) {
                return delegate.getDefaultVideoPoster();
            }
            // With no delegate this returns null, as WebChromeClient's own default does; the
            // loading view below falls back to null the same way.
            return null;
        }

        @Override
        public View getVideoLoadingProgressView() {
            if (delegate != null) {
                return delegate.getVideoLoadingProgressView();
            }
            return null;
        }

        @Override
        public void getVisitedHistory(ValueCallback<String[]> callback) {
            if (delegate != null) {
                // With no delegate, the history callback is not called.
                delegate.getVisitedHistory(callback);
            }
        }

        @Override
        public boolean onJsTimeout() {
            if (delegate != null) {
                // The fallback true matches WebChromeClient's default for onJsTimeout.
                return delegate.onJsTimeout();
            }
            return true;
        }

        @Override
        public void onConsoleMessage(String message,
                                     int lineNumber, String sourceID) {
            // The deprecated overload is converted to a DEBUG-level ConsoleMessage and routed
            // through the newer one. It is therefore logged, and the wrapped client receives the
            // ConsoleMessage form rather than this overload.
            onConsoleMessage(new ConsoleMessage(message, sourceID,
                    lineNumber, ConsoleMessage.MessageLevel.DEBUG));
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // TIP maps to verbose, LOG to info, DEBUG to debug, WARNING to warn and ERROR to
            // error; for example, console.warn output becomes a warn entry under the web tag.
            switch (consoleMessage.messageLevel()) {
                case TIP:
                    Tracker.verbose(TAG, consoleMessage.message());
                    break;
                case LOG:
                    Tracker.info(TAG, consoleMessage.message());
                    break;
                case DEBUG:
                    Tracker.debug(TAG, consoleMessage.message());
                    break;
                case WARNING:
                    Tracker.warn(TAG, consoleMessage.message());
                    break;
                case ERROR:
                    Tracker.error(TAG, consoleMessage.message());
                    break;
            }
            // A flush is requested for every message, after logging and before forwarding, so each
            // console line is pushed out even if the wrapped client throws.
            Tracker.flush();
            if (delegate != null) {
                // The wrapped client's return value decides whether WebView treats the message as
                // handled; with no client, false is returned.
                return delegate.onConsoleMessage(consoleMessage);
            }
            return false;
        }
    }

}
