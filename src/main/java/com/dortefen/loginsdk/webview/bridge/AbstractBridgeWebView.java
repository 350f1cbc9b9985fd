/*
 * A WebView base that switches on JavaScript and, during construction, installs a chrome client
 * and a view client obtained from overridable factory methods. Both clients share one
 * LoginH5ProtocolHandler. The chrome client turns each JavaScript prompt into a hybrid request.
 * The view client offers navigation and resource URLs to its handleUrlLoading. The factories run
 * inside this constructor, before a subclass's own field initializers, so overrides must not rely
 * on subclass fields. setH5ProtocolHandler works only on clients that already exist, and destroy()
 * marks the view and drops the handler from both clients.
 */
package com.dortefen.loginsdk.webview.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortefen.loginsdk.external.LoginH5ProtocolHandler;

/**
 * bridgeWebView 的抽象实现
 *
 */
public abstract class AbstractBridgeWebView extends WebView {

    /**
     * Volatile so that isDestroyed() called on another thread sees the value written by destroy().
     */
    private volatile boolean isDestroy;
    public static final String TAG = "BridgeWebView";

    protected BridgeWebViewClient webViewClient;

    protected BridgeWebChromeClient webChromeClient;

    public AbstractBridgeWebView(Context context) {
        this(context, null);
    }

    public AbstractBridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // JavaScript is enabled before the clients are attached, so the bridge's prompt calls work
        // from the first page load.
        enableJavaScript();
        initClients();
    }

    /**
     * 支持js
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void enableJavaScript() {
        getSettings().setJavaScriptEnabled(true);
    }


    /**
     * A null from either factory leaves the WebView's default client of that kind in place.
     */
    private void initClients() {
        webChromeClient = createWebChromeClient();
        webViewClient = createWebViewClient();

        if (webChromeClient != null) {
            setWebChromeClient(webChromeClient);
        }

        if (webViewClient != null) {
            setWebViewClient(webViewClient);
        }
    }


    /**
     * Returning null means no view client is installed and no URL is offered to handleUrlLoading;
     * subclasses return a BridgeWebViewClient to turn interception on.
     */
    public BridgeWebViewClient createWebViewClient() {
        return null;
    }

    public BridgeWebChromeClient createWebChromeClient() {
        return new BridgeWebChromeClient();
    }

    /**
     * The handler reaches only the clients created in the constructor, so call this after
     * construction and before the page starts issuing prompts.
     */
    public void setH5ProtocolHandler(LoginH5ProtocolHandler h5ProtocolHandler) {
        if (webChromeClient != null) {
            webChromeClient.setH5ProtocolHandler(h5ProtocolHandler);
        }
        if (webViewClient != null) {
            webViewClient.setH5ProtocolHandler(h5ProtocolHandler);
        }
    }


    @Override
    public void destroy() {
        // The flag is set after the platform teardown, and the handler references are then
        // released so the clients no longer keep the handler alive.
        super.destroy();
        isDestroy = true;
        if (webChromeClient != null) {
            webChromeClient.onDestroy();
        }
        if (webViewClient != null) {
            webViewClient.onDestroy();
        }
    }


    public boolean isDestroyed() {
        return isDestroy;
    }

    public static abstract class BridgeWebViewClient extends WebViewClient {

        protected LoginH5ProtocolHandler h5ProtocolHandler;

        public void setH5ProtocolHandler(LoginH5ProtocolHandler h5ProtocolHandler) {
            this.h5ProtocolHandler = h5ProtocolHandler;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // On the request overload, the URL is read from the WebResourceRequest. A true from
            // handleUrlLoading stops the WebView from loading it; otherwise the default decision
            // applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (handleUrlLoading(request.getUrl().toString())) {
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (handleUrlLoading(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Returning null lets the WebView fetch the resource itself. Here handleUrlLoading
            // runs for every subresource URL only for its side effects, and the load goes ahead
            // either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (handleUrlLoading(request.getUrl().toString())) {
                    return null;
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (handleUrlLoading(url)) {
                return null;
            }
            return super.shouldInterceptRequest(view, url);
        }


        /**
         * 处理url  并且返回 true 表示不再走下面的url加载
         *
         * @param url
         */
        public abstract boolean handleUrlLoading(String url);

        /**
         * Called by the outer destroy(); dropping the reference stops a late callback from
         * reaching the handler.
         */
        private void onDestroy() {
            if (h5ProtocolHandler != null) {
                h5ProtocolHandler = null;
            }
        }
    }


    /**
     * 需要用的时候取方法覆盖
     */
    public static class BridgeWebChromeClient extends WebChromeClient {

        protected LoginH5ProtocolHandler h5ProtocolHandler;

        public void setH5ProtocolHandler(LoginH5ProtocolHandler h5ProtocolHandler) {
            this.h5ProtocolHandler = h5ProtocolHandler;
        }

        /**
         * Every prompt is treated as a bridge message. Its message text goes to the handler;
         * cancel() plus true closes the prompt without showing a dialog and without returning a
         * value to the page.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

            if (h5ProtocolHandler != null) {
                h5ProtocolHandler.handleJsPromptHybridRequest(message);
            }
            result.cancel();
            return true;

        }

        private void onDestroy() {
            if (h5ProtocolHandler != null) {
                h5ProtocolHandler = null;
            }
        }

    }


}
