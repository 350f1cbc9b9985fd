/*
 * WebView for login pages that loads a URL, sets up its settings through WebSettingsConfigurator,
 * and installs a new PageLoadClient that carries an optional loading view. The client reports to
 * one fixed ClientCallback, which forwards each event to the WebCallback set by the caller. Each
 * forward checks for null when the event fires, so the callback can be set or replaced at any
 * time.
 */
package com.dortefen.loginsdk.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.loginsdk.webview.bridge.AbstractBridgeWebView;

/**
 * 登录使用的WebView，加载时可附带loading
 */
public class LoginWubaWebview extends AbstractBridgeWebView {
    /**
     * Replaced with a new instance on every loadUrlWithLoading call.
     */
    private PageLoadClient client;

    /**
     * 标记webview是否被摧毁
     */
    boolean destroyed = false;
    /**
     * Forwards client events to webCallback; onLoadFinished drops the url, because
     * WebCallback.onLoadFinished takes none.
     */
    private PageLoadClient.ClientCallback clientListener = new PageLoadClient.ClientCallback() {

        @Override
        public void onLoadingStateChanged(boolean load) {
            if (webCallback != null) {
                webCallback.onLoadingStateChanged(load);
            }
        }

        @Override
        public void onLoadFinished(String url) {
            if (webCallback != null) {
                webCallback.onLoadFinished();
            }
        }

        @Override
        public void onPageLoaded(String url) {
            if (webCallback != null) {
                webCallback.onPageLoaded(url);
            }
        }
    };

    public LoginWubaWebview(Context context) {
        super(context);
    }

    public LoginWubaWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginWubaWebview(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载url
     * 
     * @param url 地址
     * @param requestLoadingView 自定义loadingview，可能为空
     */
    public void loadUrlWithLoading(String url, RequestLoadingView requestLoadingView){
        // loadUrl runs first, and the settings and the new client are applied after it within the
        // same call.
        loadUrl(url);
        WebSettingsConfigurator webSettingsConfigurator = new WebSettingsConfigurator(getSettings());
        webSettingsConfigurator.applyDefaults();
        webSettingsConfigurator.applyCache();
        // The loading view may be null and is passed to the client unchanged.
        client = new PageLoadClient();
        client.setClientCallback(clientListener);
        client.setLoadingView(requestLoadingView);
        setWebViewClient(client);
    }
    
    @Override
    public void destroy() {
        super.destroy();
        this.destroyed = true;
    }

    public interface WebCallback {
        public void onLoadFinished();
        public void onPageLoaded(String url);
        public void onLoadingStateChanged(boolean start);
    }
    
    /**
     * Null until setWebCallback is called; events arriving while it is null are dropped.
     */
    WebCallback webCallback;

    /**
     * 设置加载使用的callback，主要监听loadfinished pageloaded
     * 
     * @param webCallback 回调
     */
    public void setWebCallback(WebCallback webCallback) {
        this.webCallback = webCallback;
    }
}
