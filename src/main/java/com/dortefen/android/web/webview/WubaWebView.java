package com.dortefen.android.web.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.dortefen.android.lib.frame.parse.handlers.ActionHandler;
import com.dortefen.android.lib.frame.webview.WubaWebViewClient;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.ctrl.ActionCtrl;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The web view of hybrid pages: the page container of the frame library with the action bridge
 * of the hybrid framework. A page sends an action as JSON to the bridge object named
 * {@link #JS_BRIDGE_NAME} (jsCallMethod); the page callback matches the action to an ActionCtrl,
 * whose parser builds the bean, and the ctrl deals with it on the UI thread. Ctrls answer the page
 * through JavaScript callbacks loaded with {@link #directLoadUrl(String)}.
 */
public class WubaWebView extends com.dortefen.android.lib.frame.webview.WubaWebView
        implements RefreshLayout {

    /** Name of the bridge object pages call: window.hybridBridge.jsCallMethod(json). */
    public static final String JS_BRIDGE_NAME = "hybridBridge";

    /** Actions the frame library handles itself when internal actions are enabled. */
    private static final String[] INTERNAL_ACTIONS = {"page_finish", "retry", "reload"};

    private static final Callback ACTION_CALLBACK = new Callback();

    private WebPageLoadCallBack callBack;
    private boolean internalActionsEnabled;
    private boolean overrideInternalActions;
    private IRequsetMonitor requestMonitor;

    public WubaWebView(Context context) {
        super(context);
        init();
    }

    public WubaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WubaWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setDefaultJavascriptInterfaceName(JS_BRIDGE_NAME);
        setWubaWebViewClient(new PageClient());
    }

    /**
     * Sets the callback the page reports to and takes its actions from.
     */
    public void setWebLoadPageListener(WebPageLoadCallBack callBack) {
        this.callBack = callBack;
        setWebLoadPageListener(callBack == null ? null : new PageListenerAdapter(callBack));
    }

    /**
     * Whether the frame library's own page_finish, retry and reload actions answer pages, and
     * whether an action ctrl of the same name takes their place.
     */
    public void setInternalActions(boolean enabled, boolean overridable) {
        internalActionsEnabled = enabled;
        overrideInternalActions = overridable;
    }

    public void setRequestMonitor(IRequsetMonitor requestMonitor) {
        this.requestMonitor = requestMonitor;
    }

    /**
     * Loads url as it is, without loading view and without changing the page URL: used for the
     * javascript: callbacks of actions.
     */
    public void directLoadUrl(String url) {
        loadDirect(url, false);
    }

    /**
     * Loads the page URL again, with the loading view.
     */
    public void reloadPage() {
        reload();
    }

    public boolean isLoadingViewShowing() {
        return isLoading();
    }

    /**
     * The screen is leaving the page: the web view gives back the memory the page held.
     */
    public void onLeavePage() {
        releaseMemory();
    }

    @Override
    public ActionHandler getActionHandler(String action) {
        ActionCtrl<?> ctrl = callBack == null ? null : callBack.matchActionCtrl(action);
        if (internalActionsEnabled && isInternalAction(action) && (ctrl == null || !overrideInternalActions)) {
            return super.getActionHandler(action);
        }
        return ctrl == null ? null : new CtrlHandler(ctrl);
    }

    private static boolean isInternalAction(String action) {
        for (String internal : INTERNAL_ACTIONS) {
            if (internal.equals(action)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void reportActionError(String action, int errorCode, String msg) {
        if (callBack != null) {
            callBack.onDealActionError(action, errorCode, msg);
        }
        super.reportActionError(action, errorCode, msg);
    }

    /**
     * The result callback handed to ctrls; it is each of the callback names.
     */
    public interface ActionCallback {
    }

    public interface HybridCallback extends ActionCallback {
    }

    private static final class Callback implements HybridCallback {
    }

    /**
     * What the page of a WubaWebView reports, and where it takes its actions, headers and cache
     * from. Actions come on the bridge thread (matchActionCtrl) and on the UI thread (the rest).
     */
    public interface WebPageLoadCallBack {

        void onWebPageLoadStart();

        void onWebPageLoadFinish();

        void onWebPageLoadError(int errorCode, String detail);

        /** The page did not answer in time. */
        void onWebPageTimeOut();

        /**
         * A link of the page asks to open url; false keeps the web view from loading it (the
         * callback opened it some other way or refused it).
         */
        boolean onWebPageLoadUrl(String url);

        /** A stored copy of the page at url, or null to fetch it. */
        WebResourceResponse onWebPageReadCache(String url);

        /** Headers sent with the page request of url. */
        Map<String, String> onWebPageReadHeader(String url);

        /** The city directory of the pages, e.g. "bj". */
        String onWebPageReadCityDir();

        /** The ctrl of action, or null when the page may not use it. */
        ActionCtrl<?> matchActionCtrl(String action);

        /** The page sent actionBean; it is dealt with next. */
        void onWebPageAction(ActionBean actionBean);

        void onDealActionSuccess(ActionCtrl<?> actionCtrl, ActionBean actionBean);

        void onDealActionError(String action, int errorCode, String detail);

        /** The page posted a tracking URL. */
        void onPostTrack(String url);
    }

    /**
     * Runs an ActionCtrl as a handler of the bridge: parsing on the bridge thread, dealing on the
     * UI thread.
     */
    private final class CtrlHandler extends ActionHandler {

        private final ActionCtrl ctrl;

        CtrlHandler(ActionCtrl ctrl) {
            this.ctrl = ctrl;
        }

        @Override
        public ActionBean parse(String action, JSONObject json) throws Exception {
            return ctrl.parseAction(action, json);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void execute(ActionBean bean, com.dortefen.android.lib.frame.webview.WubaWebView webView,
                            com.dortefen.android.lib.frame.webview.WubaWebView.WebLoadPageListener listener) throws Exception {
            if (callBack != null) {
                callBack.onWebPageAction(bean);
            }
            ctrl.dealActionInUIThread(bean, WubaWebView.this, (ActionCallback) ACTION_CALLBACK);
            if (callBack != null) {
                callBack.onDealActionSuccess(ctrl, bean);
            }
        }
    }

    /**
     * Page events that the frame library hands to a WubaWebViewClient: link loads go to the page
     * callback, requests to the request monitor.
     */
    private final class PageClient extends WubaWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(com.dortefen.android.lib.frame.webview.WubaWebView webView, String url) {
            return callBack != null && !callBack.onWebPageLoadUrl(url);
        }

        @Override
        public WebResourceResponse interceptRequest(com.dortefen.android.lib.frame.webview.WubaWebView webView, String url) {
            if (requestMonitor != null) {
                requestMonitor.onRequest(url);
            }
            return null;
        }
    }

    /**
     * The frame library's page listener, answered by the page callback.
     */
    private static final class PageListenerAdapter implements WebLoadPageListener {

        private final WebPageLoadCallBack callBack;

        PageListenerAdapter(WebPageLoadCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onLoadStart() {
            callBack.onWebPageLoadStart();
        }

        @Override
        public void onLoadError(int errorCode, String description) {
            if (errorCode == WebViewClient.ERROR_TIMEOUT) {
                callBack.onWebPageTimeOut();
            } else {
                callBack.onWebPageLoadError(errorCode, description);
            }
        }

        @Override
        public boolean isFullUrl(String url) {
            return !TextUtils.isEmpty(url) && url.contains("://");
        }

        @Override
        public ActionHandler resolveActionHandler(String action) {
            return null;
        }

        @Override
        public void onLoadEnd() {
            callBack.onWebPageLoadFinish();
        }

        @Override
        public WebResourceResponse getHtmlCache(String url) {
            return callBack.onWebPageReadCache(url);
        }

        @Override
        public Map<String, String> getCommonParams(String url) {
            Map<String, String> headers = callBack.onWebPageReadHeader(url);
            return headers == null ? Collections.<String, String>emptyMap() : headers;
        }

        @Override
        public void onTrack(String trackStr) {
            callBack.onPostTrack(trackStr);
        }
    }

    // The page's pull-to-refresh: this view stands for the refresh layout that holds it (set by
    // its fragment through setRefreshLayout); without one these calls do nothing.

    @Override
    public WubaWebView setEnableRefresh(boolean enabled) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableRefresh(enabled);
        }
        return this;
    }

    @Override
    public WubaWebView setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setOnRefreshListener(listener);
        }
        return this;
    }

    @Override
    public WubaWebView setRefreshHeader(com.scwang.smartrefresh.layout.api.RefreshHeader header) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setRefreshHeader(header);
        }
        return this;
    }

    @Override
    public WubaWebView finishLoadMore() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore();
        }
        return this;
    }

    @Override
    public boolean autoLoadMore() {
        return getRefreshLayout() != null && getRefreshLayout().autoLoadMore();
    }
}
