package com.dortefen.android.lib.frame.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.android.lib.frame.R;
import com.dortefen.android.lib.frame.parse.handlers.ActionHandler;
import com.dortefen.android.lib.frame.parse.handlers.PageFinishHandler;
import com.dortefen.android.lib.frame.parse.handlers.ReloadHandler;
import com.dortefen.android.lib.frame.parse.handlers.RetryHandler;
import com.dortefen.android.lib.frame.webview.internal.ErrorView;
import com.dortefen.android.lib.frame.webview.internal.InnerWebView;
import com.dortefen.android.lib.frame.webview.internal.LoadingController;
import com.dortefen.android.lib.frame.webview.internal.LoadingView;
import com.dortefen.android.lib.frame.webview.internal.UrlFormatter;
import com.dortefen.android.lib.frame.webview.internal.WubaRuntimeException;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebSetting;
import com.dortefen.commons.SafeHandler;
import com.dortefen.commons.DebugConfig;
import com.dortefen.commons.TagUtils;
import com.dortefen.commons.log.Logger;
import com.dortefen.commons.entity.WubaUri;
import com.dortefen.commons.utils.TimeTracker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Children are added in order (web view, touch blocker, then the progress and error views), so
 * each later child draws above the earlier ones.
 */
public class WubaWebView extends FrameLayout {

    private static final String TAG = TagUtils.getTag(WubaWebView.class);

    protected InnerWebView webView;
    /**
     * Used only in the log calls that also pass the "web_native" category.
     */
    private static final String WEB_TAG = TagUtils.getTag(WubaWebView.class);
    private TextView hintView;
    private WubaWebViewClient client;
    private WebLoadPageListener pageListener;
    /**
     * Set by onReceivedError and cleared at the start of reload, reloadWithLoading and loadUri.
     * While it is set, onPageStarted and the success path of onPageFinished are skipped, so an
     * error page is not covered by loading UI and onLoadEnd is not reported.
     */
    private boolean hasError = false;
    private LoadingController loadingController;
    /**
     * Decides whether onReceivedError shows the error view. onPageFinished sets it back to true
     * after every page the client does not claim, so a false value lasts only until the next such
     * page.
     */
    private boolean showErrorOnReceive = true;

    /**
     * Set once by destroy() and never cleared; the bridge, posted runnables and the reload
     * callback check it before touching the web view.
     */
    private boolean destroyed;

    /**
     * When true, onPageFinished leaves the loading view up instead of scheduling its removal.
     */
    private boolean showLoadingAlways = false;
    /**
     * Milliseconds between onPageFinished and hideLoadingView; with 400 the loading view goes away
     * 400 ms after the page reports finished.
     */
    private long loadingHideDelayed = 400L;

    private boolean showLoading;

    private UrlFormatter urlFormatter;

    private WubaWebSetting webSetting;

    /**
     * Stays 0 unless DebugConfig.timing was on when loadUri ran.
     */
    private long beginLoadTime;

    /**
     * Runnables from callJs, reportActionError and the bridge are posted through this handler.
     */
    private SafeHandler activityChecker = new SafeHandler() {

        @Override
        public boolean isFinished() {
            // A null context counts as finished, an Activity counts as finished once isFinishing()
            // is true, and any other context never does.
            return getContext() == null ? true : (getContext() instanceof Activity ? ((Activity) getContext())
                    .isFinishing() : false);
        }
    };

    /**
     * LoadingController calls onReload. If the view is alive it shows the blank error state and
     * clears pendingRetry, which the retry button sets when no network is available.
     */
    private LoadingController.LoadingListener loadingCallback = new LoadingController.LoadingListener() {
        @Override
        public void onReload() {
            if (!destroyed && webView != null) {
                if (pendingRetry) {
                    loadingController.showError(null, null);
                    pendingRetry = false;
                } else {
                    loadingController.showError(null, null);
                }
            }
        }
    };
    /**
     * Full-size layer that swallows every touch while visible; initWebView creates it GONE, above
     * the web view.
     */
    private FrameLayout touchBlocker;
    private boolean interceptWhileLoading = false;
    /**
     * Set only after a reflective onPause call succeeds, so onResume resumes only a web view this
     * class paused.
     */
    private boolean pausedByLifecycle = false;
    /**
     * Set by the retry button when the network is down, cleared in the reload callback.
     */
    private boolean pendingRetry;
    private RefreshLayout refreshLayout;

    public void setInterceptWhileLoading(boolean interceptWhileLoading) {
        this.interceptWhileLoading = interceptWhileLoading;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * The settings wrapper is built from the new view's settings before the client is installed
     * and the settings applied. Width and height -1 are MATCH_PARENT, so the web view and the
     * blocker both fill this frame.
     */
    private void initWebView(Context context) {

        webView = createWebView(context);
        webSetting = new WubaWebSetting(webView.getSettings());

        addView(webView, new LayoutParams(-1, -1));

        setupWebViewClient();

        webSetting.applySettings();

        touchBlocker = new FrameLayout(context);
        touchBlocker.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes each event, so nothing reaches the web view underneath
                // while the blocker is visible.
                return true;
            }
        });
        touchBlocker.setVisibility(GONE);
        addView(touchBlocker, new LinearLayout.LayoutParams(-1, -1));

        disableAccessibility(context);
    }

    // API 17：通过反射关闭辅助功能
    private void disableAccessibility(Context context) {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                if (accessibilityManager.isEnabled()) {
                    // getDeclaredMethod searches only the manager's own runtime class; if that
                    // class lacks setState(int), the exception goes to the catch and is only
                    // logged.
                    Method setState = accessibilityManager.getClass().getDeclaredMethod("setState",int.class);
                    setState.setAccessible(true);
                    setState.invoke(accessibilityManager, 0);
                }
            } catch (Exception e) {
                Logger.logError(TAG, "disableAccessibility error", e);
            }
        }
    }

    public WubaWebView(Context context) {
        super(context);
        init(context);
    }

    public WubaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WubaWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * A hosting context that implements WebLoadPageListener becomes the listener until
     * setWebLoadPageListener replaces it. The formatter is created before initWebView, and
     * getContext() here returns the same context passed to super.
     */
    private void init(Context context) {
        if (context instanceof WebLoadPageListener) {
            pageListener = (WebLoadPageListener) context;
        }

        urlFormatter = new UrlFormatter(getContext());
        initWebView(context);

    }

    // 通过反射调用webview的onResume
    public void onResume() {
        try {
            // A resume with no earlier successful onPause does nothing. If the reflective call
            // throws, the flag stays true and the exception is dropped silently.
            if(pausedByLifecycle) {
                if (webView != null) {
                    Method method = webView.getClass().getMethod("onResume");
                    method.invoke(webView);
                }
                pausedByLifecycle = false;
            }
        } catch (Exception e) {
        }
    }

    // 通过反射调用webview的onPause
    public void onPause() {
        try {
            if (webView != null) {
                Method method = webView.getClass().getMethod("onPause");
                method.invoke(webView);
                // Reached only when invoke did not throw, so a failed pause leaves onResume inert.
                pausedByLifecycle = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The three built-in actions get a fresh handler on each call; any other action is resolved by
     * pageListener, and a null result makes the bridge report error type 3.
     */
    public ActionHandler getActionHandler(String action) {
        if ("page_finish".equals(action)) {
            return new PageFinishHandler();
        } else if ("retry".equals(action)) {
            return new RetryHandler();
        } else if ("reload".equals(action)) {
            return new ReloadHandler();
        } else {
            return pageListener.resolveActionHandler(action);
        }
    }


    /**
     * Always logs a warning, but sends the error to the page only when DebugConfig.webActionCheck
     * is on. Codes used in this class: 1 missing or empty action, 3 unsupported action, 4 parse
     * failure, 5 exception while executing; checkWebAction supplies its own type.
     */
    public void reportActionError(final String action, final int errorCode, final String msg) {
        Logger.logWarn("check web action protocol err", msg);

        if (DebugConfig.webActionCheck) {
            activityChecker.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed) {
                        // The page function is called only if it is defined (the name && name(...)
                        // guard). The URL, action and message are escaped; the code is an int, so
                        // it needs no escaping.
                        loadUrl("javascript:__58error && __58error('" + escapeJs(webView.getUrl()) + "','" + escapeJs(action) + "','" + errorCode + "','" + escapeJs(msg) + "')");
                    }
                }
            });
        }
    }

    // 转义后可安全放入JS单引号字符串
    private static String escapeJs(String value) {
        // String.valueOf turns null into "null". Backslashes are doubled first so the backslashes
        // added by later replacements are not doubled again. Example: it's\x becomes it\'s\\x.
        // U+2028 and U+2029 are escaped because JavaScript engines that treat them as line
        // terminators would end the literal at them.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * Only the data is escaped; the function name goes in raw. Example: callJs("a'b", "cb") loads
     * javascript:cb && cb('a\'b'). The load runs later on the handler through loadUrl, so
     * pageListener must be set by then or checkListener throws.
     */
    public void callJs(final String data, final String function) {
        activityChecker.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    loadUrl("javascript:" + function + " && " + function + "('" + escapeJs(data) + "')");
                }
            }
        });
    }

    public Map<String, String> getLocalInfo() {
        // Common params for a fixed URL, not for the page currently shown.
        return pageListener.getCommonParams("https://portal.example");
    }

    /**
     * Holds the view weakly so the web view's registered bridge does not keep this view alive;
     * each entry point returns early once the reference is cleared or the view is destroyed.
     * JavascriptInterface methods are called on a WebView background thread, not the UI thread.
     */
    private static class JsObject {

        private static final String TAG = "JsObject";

        private WeakReference<WubaWebView> mRef;

        public JsObject(WubaWebView webView) {
            mRef = new WeakReference<WubaWebView>(webView);
        }

        @JavascriptInterface
        public void jsCallMethod(final String protocal) {

            if (mRef == null || mRef.get() == null) {
                return;
            }

            if (mRef.get().destroyed) {
                //界面已销毁，不执行任何操作
                return;
            }

            if (TextUtils.isEmpty(protocal)) {
                return;
            }

            Logger.log(TAG, new String[]{"jsCallMethod : " + protocal});

            JSONObject protocalObj;
            String action;
            try {
                protocalObj = new JSONObject(protocal);

                if (!protocalObj.has("action")) {
                    mRef.get().reportActionError("", 1, "protocal has not action key");
                    return;
                }

                // getString on a non-string value converts it to text, while a missing key was
                // already rejected above.
                action = protocalObj.getString("action");

                if (TextUtils.isEmpty(action)) {
                    mRef.get().reportActionError("", 1, "the value of 'action' is null");
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                mRef.get().reportActionError("", 4, "err occured when parse action protocol:" + e.getMessage());
                return;
            }

            // Looked up only after parsing succeeds, so unknown actions are reported with code 3
            // and the action name.
            final ActionHandler handler = mRef.get().getActionHandler(action);

            if (handler == null) {
                mRef.get().reportActionError(action, 3, "the 【" + action + "】 action is not supported in current fragment");
                return;
            }

            ActionBean bean = null;
            try {
                bean = handler.parse(action, protocalObj);

                // A null bean is treated as a parse failure with code 4 rather than being
                // executed.
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.help())) {
                        Logger.logWarn("action帮助文档：", bean.help());
                    }
                    if (DebugConfig.webActionCheck) {
                        // Extra validation runs only in debug mode; a reported error stops
                        // execution before either execute call.
                        ActionBean.WebActionErr err = bean.checkWebAction();
                        if (err != null) {//action检查出错
                            mRef.get().reportActionError(action, err.errType, "【" + action + "】:" + err.errMsg);
                            return;
                        }
                    }
                } else {
                    //解析错误
                    mRef.get().reportActionError(action, 4, "【" + action + "】 action protocol parser err");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                mRef.get().reportActionError(action, 4, "【" + action + "】 action protocol　parser err:" + e.getMessage());
                return;
            }

            // bean is assigned twice, so it is not effectively final; this copy is what the
            // anonymous Runnable can capture.
            final ActionBean bean2 = bean;

            //先直接交给Action处理一次
            try {
                // A failure here is reported with code 5 but does not stop the posted second call.
                handler.execute(bean, mRef.get());
            } catch (Exception e) {
                mRef.get().reportActionError(bean2.getAction(), 5, "【" + bean2.getAction() + "】 action protocol deal exception:" + e.getMessage());
            }

            //切换到主线程执行可能存在的界面操作
            mRef.get().activityChecker.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the view can be collected or destroyed between posting
                    // and running.
                    if (mRef == null || mRef.get() == null) {
                        return;
                    }

                    if (mRef.get().destroyed) {
                        return;
                    }

                    Logger.log(TAG, new String[]{"**************Post To Main Thread : " + bean2.getAction()});


                    try {
                        handler.execute(bean2, mRef.get(), mRef.get().pageListener);
                    } catch (Exception e) {
                        mRef.get().reportActionError(action, 5, "【" + action + "】 action protocol deal exception:" + e.getMessage());
                    }

                }
            });

        }

        /**
         * Returns the listener's common params as JSON text, such as {"k":"v"}, or "" when the
         * view is gone or destroyed or any exception occurs, including a null listener.
         */
        @JavascriptInterface
        public String getCommonHeader() {

            String result = "";

            if ((mRef == null || mRef.get() == null) || mRef.get().destroyed) {
                return result;
            }

            Logger.log(TAG, new String[]{"getCommonHeader"});
            try {
                result = new JSONObject(mRef.get().pageListener.getCommonParams("https://portal.example")).toString();
            } catch (Exception e) {
            }

            return result;
        }

        @JavascriptInterface
        public void postTrack(String url) {
            if ((mRef == null || mRef.get() == null) || mRef.get().destroyed) {
                return;
            }
            if (url == null) {
                return;
            }
            try {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (mRef.get().pageListener != null) {
                        mRef.get().pageListener.onTrack(url);
                    }
                }
            } catch (Exception e) {
                Logger.logWarn("postTrack() is null"+e.toString());
            }
        }
    }

    /**
     * 配置 webViewClient
     */
    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("WebViewClient", new String[]{"shouldOverrideUrlLoading : " + url});
                if (client != null) {
                    return client.shouldOverrideUrlLoading(WubaWebView.this, url);
                }
                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {

                // The request-based callback converts to a string and reuses the string overload,
                // so interception rules live in one place; a null request returns null and the
                // WebView loads normally.
                if (request != null && request.getUrl() != null) {
                    return shouldInterceptRequest(view, request.getUrl()
                            .toString());
                } else {
                    return null;
                }
            }

            //在网页的任何请求发出之前会调用
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              String url) {
                Logger.log("WebViewClient", new String[]{"shouldInterceptRequest : " + url + ", " + webView.getHtmlUrl()});
                WebResourceResponse webResourceResponse = null;
                // Only a request equal to the HTML URL stored by loadUri, postUri or setUrl is
                // offered to the listener's cache; other requests go to the client. A null from
                // either falls back to super, which lets the WebView fetch the resource itself.
                if (webView.getHtmlUrl() != null && webView.getHtmlUrl().toString().equals(url)) {
                    //通过外面获取cache
                    Logger.log("WebViewClient", new String[]{"shouldInterceptRequest**************************Try to Read htmlCache"});
                    webResourceResponse = pageListener.getHtmlCache(url);
                    if (webResourceResponse == null) {
                        Logger.log("WebViewClient", new String[]{"shouldInterceptRequest**************************HtmlCache is Null"});
                    }
                } else if (client != null) {
                    webResourceResponse = client.interceptRequest(WubaWebView.this, url);
                }

                return webResourceResponse == null ? super
                        .shouldInterceptRequest(view, url) : webResourceResponse;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bm) {
                Logger.log("WebViewClient", new String[]{"onPageStarted : " + url});
                Logger.log(WEB_TAG, "web_native", new String[]{"onPageStarted", "url=" + url});

                // Skipped while an error is flagged or when the client claims the start.
                // setVisibility is overridden below, so VISIBLE here shows only the inner web
                // view.
                if (!hasError && (client == null || !client.onPageStart(WubaWebView.this, url, bm))) {
                    updateHint(url);
                    showLoadingView((String) null);
                    setVisibility(VISIBLE);
                    pageListener.onLoadStart();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("WebViewClient", new String[]{"onPageFinished : " + url + ", " + getVisibility() + ", " + webView.getVisibility()});
                Logger.log(WEB_TAG, "web_native", new String[]{"onPageFinished", "url=" + url});

                removeAccessibilityInterfaces();

                // An empty back/forward list after finishing is treated as nothing shown; the
                // error view appears and the client and listener are not told of a finish.
                if (webView != null && webView.copyBackForwardList().getSize() < 1) {
                    Logger.log("WebViewClient", "onPageFinished : " + "content can not be displayed !! url: " + url);
                    showError("当前页面无法加载", null);
                    return;
                }


                if (client != null && client.onPageFinish(WubaWebView.this, url)) {
                    return;
                }
                // Runs for every page the client does not claim, even an errored one, so the next
                // load shows errors again by default.
                showErrorOnReceive = true;

                if (!hasError) {
                    pageListener.onLoadEnd();
                    setVisibility(VISIBLE);
                    if (!showLoadingAlways) {
                        Logger.log("WebViewClient", new String[]{"hide loading"});
                        // Posted on this view, so it fires loadingHideDelayed ms later regardless
                        // of newer loads.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingView();
                            }
                        }, loadingHideDelayed);
                    }
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                Logger.log("WebViewClient", new String[]{"onLoadResource : " + url});
                // Nothing else happens on this callback, whatever the client returns.
                if (client != null && client.onLoadResource(WubaWebView.this, url)) {
                    return;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Logger.log("WebViewClient", new String[]{"onReceivedError : " + failingUrl + ", " + errorCode + ", " + description});
                Logger.log(WEB_TAG, "web_native", new String[]{"onReceivedError", "url=" + failingUrl, "errorCode=" + errorCode, "description=" + description});
                // Marks the error before stopping, so the onPageFinished that follows the stop
                // skips onLoadEnd and keeps the error UI. The code becomes text, such as -2
                // becoming "-2". The listener is told whether or not the view is shown, and the
                // client is told last.
                hasError = true;
                webView.stopLoading();
                if (showErrorOnReceive) {
                    showError(null, errorCode + "");
                }
                pageListener.onLoadError(errorCode, description);
                if (client != null) {
                    client.onReceiveError(WubaWebView.this, errorCode, description, failingUrl);
                }

            }

        });
    }

    private void removeAccessibilityInterfaces() {
        // Runs only before KitKat and only with a web view; on later versions it returns at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT || webView == null){
            return;
        }

        try {
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            Logger.logError(TAG, "removeAccessibilityInterface error ", e);
        }
    }

    private void updateHint(String url) {
        try {
            if (!TextUtils.isEmpty(url) && hintView != null) {
                URL urlOfUrl = new URL(url);
                String host = urlOfUrl.getHost();
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                hintView.setText(String.format(getContext().getString(R.string.web_hint_text_format), host));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Logger.logWarn(e.getMessage());
            hintView.setText("");
        }
    }

    /**
     * Single place where the inner view is constructed, used once from initWebView.
     */
    private InnerWebView createWebView(Context context) {
        return new InnerWebView(context);
    }

    public void setWebLoadPageListener(
            WebLoadPageListener pageCallBackListener) {
        // Replaces any listener taken from the context in init; later loads need it non-null.
        pageListener = pageCallBackListener;
    }

    public void setWubaWebViewClient(WubaWebViewClient client) {
        Logger.log(TAG, new String[]{"setWubaWebViewClient"});
        // Optional; with null each callback falls back to its default behaviour.
        this.client = client;
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        Logger.log(TAG, new String[]{"setWebChromeClient"});
        if (null != webView) {
            webView.setWebChromeClient(webChromeClient);
        }
    }

    /**
     * 设置loadingview,以及retryview
     */
    public void setLoadingAndErrorViews(final LoadingView progressView,
                                        final ErrorView errorView) {
        Logger.log(TAG, new String[]{"setWubaLoadingView"});
        if (progressView == null) {
            throw new WubaRuntimeException("WubaLoadingView mustn't be null");
        }
        if (errorView == null) {
            throw new WubaRuntimeException("WubaErrorView mustn't be null");
        }
        if (progressView.getVisibility() != GONE) {
            progressView.setVisibility(GONE);
        }
        if (errorView.getVisibility() != GONE) {
            errorView.setVisibility(GONE);
        }
        // The error view's own listener may consume the click. Otherwise nothing happens until an
        // HTML URL has been set; then the content is cleared, and with no network the controller
        // retries with pendingRetry set, else reload() clears the error and loads again with
        // loading UI.
        errorView.getRetryView().setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                ErrorView.ErrorClickListener clickListener = errorView.getClickListener();
                if (clickListener != null && clickListener.onErrorClick(v)) {
                    return;
                }

                if (!TextUtils.isEmpty(getUrl())) {

                    try {
                        webView.clearView();
                    } catch (Exception e) {
                    }

                    if (!com.dortefen.commons.network.NetworkUtils.isNetworkAvailable(getContext())) {
                        pendingRetry = true;
                        loadingController.retry();
                    } else {
                        reload();
                    }
                }
            }
        });

        if (progressView.getView().getParent() == null) {
            Logger.log(TAG, new String[]{">>>add progress view"});
            addView(progressView.getView(), new LinearLayout.LayoutParams(-1, -1));
        }
        if (errorView.getView().getParent() == null) {
            Logger.log(TAG, new String[]{">>>add error view"});
            addView(errorView.getView(), new LinearLayout.LayoutParams(-1, -1));
        }
        loadingController = new LoadingController(loadingCallback,
                progressView, errorView);
    }

    public WubaWebSetting getWubaWebSetting() {
        return webSetting;
    }

    /**
     * 设置默认的JS交互接口名称
     */
    public void setDefaultJavascriptInterfaceName(String name) {
        // Each call registers a new bridge object under the given name; pages reach jsCallMethod,
        // getCommonHeader and postTrack through it.
        webView.addJavascriptInterface(new JsObject(this), name);
    }


    public boolean isLoading() {
        return loadingController != null ? loadingController.isLoading() : false;
    }

    /**
     * 获取设置的url
     */
    public WubaUri getWubaUri() {
        // The URL stored by the load methods or setUrl, which can differ from getCurrentUrl after
        // redirects or in-page navigation.
        return webView.getHtmlUrl();
    }

    /**
     * 获取设置的url
     */
    public String getUrl() {
        return getWubaUri() == null ? null : getWubaUri().toString();
    }

    /**
     * 获取当前加载的url
     */
    public String getCurrentUrl() {
        return webView.getUrl();
    }

    /**
     * 获取SweetWebView
     */
    public InnerWebView getSweetWebView() {
        return webView;
    }


    /**
     * Goes through loadDirect without formatting or headers, which is how the javascript: calls in
     * this class reach the page.
     */
    public void loadUrl(String url) {
        loadDirect(url, false);
    }

    /**
     * 直接加载，不添加任何信息到 url 中
     */
    public void loadDirect(String url, boolean showLoading) {
        checkListener();

        if(loadingController != null && showLoading) {
            loadingController.setLoadingShown(true);
        }

        if (TextUtils.isEmpty(url)) {
            showBlankError();
        } else {
            Logger.log(TAG, new String[]{"directLoad url = " + url});
            try {
                webView.loadUrl(url);
            } catch (Exception e) {
                Logger.logError(TAG, "", e);
            }
        }
    }


    /**
     * 直接调用接口
     * 进行一次强制刷新，重新加载url
     */
    public void reload() {
        // Reloads the stored HTML URL, not the current one, so after in-page navigation it returns
        // to the originally loaded page with the loading view.
        hasError = false;

        reloadWithLoading(true);
    }

    public void reloadWithLoading(boolean showLoadingView) {
        Logger.log(TAG, new String[]{"reload = " + showLoadingView + ", " + getUrl() + ", " + webView.getUrl()});

        hasError = false;

        loadUrlWithLoading(getUrl(), showLoadingView);
    }

    /**
     * 将url包装为WubaUri后加载
     */
    public void loadUrlWithLoading(String url, boolean showLoadingView) {
        loadUri(new WubaUri(url), showLoadingView);
    }

    /**
     * 直接调用接口
     * 加载url至webveiw
     *
     * @param uri
     */
    public void loadUri(WubaUri uri, boolean showLoadingView) {
        hasError = false;
        checkListener();
        showLoading = showLoadingView;
        if(loadingController != null) {
            loadingController.setLoadingShown(showLoadingView);
        }
        if (TextUtils.isEmpty(uri.toString())) {
            showBlankError();
        } else {
            showLoadingView((String) null);
            if (!pageListener.isFullUrl(uri.toString())) {
                uri = urlFormatter.format(uri);
            }

            Logger.log(TAG, new String[]{"loadUrl url=" + uri.toString()
                    + ", showLoadingView = " + showLoadingView});
            Logger.log(WEB_TAG, "web_native", new String[]{"loadUrl", "url=" + uri, "showLoadingView=" + showLoadingView});

            webView.setHtmlUrl(uri);
            webView.pageUp(true);

            // Timing is recorded only in debug timing mode; otherwise beginLoadTime keeps its last
            // value.
            if (DebugConfig.timing) {
                beginLoadTime = System.currentTimeMillis();
                TimeTracker.trace(uri.toString(), beginLoadTime, "webview begin");
            }

            try {
                webView.loadUrl(uri.toString(), pageListener.getCommonParams(uri.toString()));
            } catch (Exception e) {
                Logger.logError(TAG, "", e);
            }
        }
    }

    /**
     * Post 请求
     *
     * @param uri
     * @param show
     */
    public void postUri(WubaUri uri, boolean show) {
        checkListener();
        if (loadingController != null) {
            loadingController.setLoadingShown(show);
        }
        if (TextUtils.isEmpty(uri.getHost())) {
            showBlankError();
        } else {
            showLoadingView((String) null);
            if (!pageListener.isFullUrl(uri.toString())) {

                uri = urlFormatter.format(uri);
            }

            webView.setHtmlUrl(uri);
            webView.pageUp(true);

            try {
                String prefix = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
                Map<String, String> commonParams = pageListener.getCommonParams(prefix);
                StringBuilder data = new StringBuilder();
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    data.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }
                String params = data.toString() + uri.getQuery();
                webView.postUrl(prefix, EncodingUtils.getBytes(params, "BASE64"));

            } catch (Exception e) {
                Logger.logError(TAG, "", e);
            }
        }
    }

    /**
     * 返回上页
     */
    public void goBack() {
        Logger.log(TAG, new String[]{"goBack"});
        webView.goBack();
    }

    /**
     * 停止加载url
     */
    public void stopLoading() {
        Logger.log(TAG, new String[]{"stopLoading"});
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public void releaseMemory() {
        try {
            // Before KitKat only the in-memory cache is cleared (false keeps disk files);
            // freeMemory runs on all versions, and failures are only logged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.clearCache(false);
            }
            webView.freeMemory();
        } catch (Exception e) {
            Logger.logError(TAG, "", e);
        }
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * 判断当前对象是否已被销毁
     */
    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * The flag makes it run once. Clients are detached and JavaScript turned off, and the flag
     * makes the bridge and posted runnables return early. The web view itself stays in the layout.
     */
    private void destroy() {

        if (!destroyed) {
            destroyed = true;

            stopLoading();

            if (loadingController != null) {
                loadingController.destroy();
            }

            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);

            webView.getSettings().setJavaScriptEnabled(false);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.clearCache(true);
            }
        }

    }

    /**
     * 释放webview的回调和设置，但不销毁webview本身
     * 可在任意时候调用destroyView方法销毁View
     */
    public void recycle() {
        Logger.log(TAG, new String[]{"recycle"});
        this.destroy();
    }

    /**
     * Calling it after recycle is allowed, since destroy acts once; afterwards the inner web view
     * is detached and destroyed, and errors from that step are ignored.
     */
    public void destroyView() {
        Logger.log(TAG, new String[]{"recycle"});
        this.destroy();
        ViewGroup group = (ViewGroup) webView.getParent();
        if (group != null) {
            group.removeView(webView);
        }

        try {
            webView.removeAllViews();
            webView.destroy();
        } catch (Throwable ignore) {
        }

    }

    /**
     * 设置请求超时回调时间
     *
     * @param timeOut 超时时间(豪秒)
     */
    public void setRequestTimeoutMs(long timeOut) {
        // Ignored until setLoadingAndErrorViews has created the controller, and a later call to
        // that method starts a new controller.
        if (loadingController != null) {
            loadingController.setRequestTimeout(timeOut);
        }
    }

    /**
     * 设置URL跳转时的界面跳转模式
     *
     * @param mode 跳转模式
     */
    public void setBrowseMode(UrlFormatter.BROWSE_MODE mode) {
        // Affects only URLs that loadUri or postUri pass to the formatter, meaning those the
        // listener does not report as full.
        urlFormatter.setBrowseMode(mode);
    }

    /**
     * 设置默认的转场动画
     * @param mode 转场模式
     */
    public void setSlideMode(UrlFormatter.SLIDE_MODE mode) {
        urlFormatter.setSlideMode(mode);
    }

    /**
     * 设置加载完成消失loading的延迟时间
     * @param loadingHideDelayed
     */
    public void setLoadingHideDelayed(long loadingHideDelayed) {
        this.loadingHideDelayed = loadingHideDelayed;
    }

    public long getLoadingHideDelayed() {
        return loadingHideDelayed;
    }

    /**
     * Internal callers pass null tips.
     */
    public void showLoadingView(String tips) {
        Logger.log(TAG, new String[]{"showLoadingView 0: " + tips});
        if (loadingController != null) {
            Logger.log(TAG, new String[]{"showLoadingView 1: " + tips});
            loadingController.showLoading(tips);
        }
    }

    /**
     * 显示错误页面
     */
    public void showBlankError() {
        // Null message and code, the same state used for empty URLs and the reload callback.
        showError(null, null);
    }

    public void showError(String errorMsg, String errorCode) {
        if (loadingController != null) {
            loadingController.showError(errorMsg, errorCode);
        }
    }

    /**
     * 隐藏loading
     */
    public void  hideLoadingView() {
        if (loadingController != null) {
            // Skips the call when the controller already reports the loading view hidden.
            if(!loadingController.isHidden()){
                loadingController.hideLoading();
            }
        }
    }

    private void checkListener() {
        // Called at the start of loadDirect, loadUri and postUri, so a load without a listener
        // fails at once instead of in a callback.
        if (pageListener == null) {
            throw new WubaRuntimeException("You must set the WebPageLoadCallBack");
        }
    }

    public int getWubaWebViewScrollY() {
        return webView.getScrollY();
    }

    public void setUrl(String url) {
        webView.setHtmlUrl(new WubaUri(url));
    }

    public int getContentHeight() {
        return webView.getContentHeight();
    }

    public float getScale() {
        return webView.getScale();
    }

    @Override
    public void setVisibility(int visibility) {
        webView.setVisibility(visibility);
    }

    public void setShowErrorOnReceiveError(boolean showErrorOnReceive) {
        this.showErrorOnReceive = showErrorOnReceive;
    }

    public void setShowLoadingAlways(boolean show) {
        showLoadingAlways = show;
    }

    /**
     * getCommonParams feeds the headers in loadUri, the POST fields in postUri and the bridge's
     * getCommonHeader; isFullUrl returning true skips URL formatting; getHtmlCache returning null
     * lets the HTML request go to the network; resolveActionHandler covers actions other than the
     * built-in three.
     */
    public interface WebLoadPageListener {

        void onLoadStart();

        void onLoadError(int errorCode, String description);

        boolean isFullUrl(String url);

        ActionHandler resolveActionHandler(String action);

        /** called when the page has loaded ok */
        void onLoadEnd();

        WebResourceResponse getHtmlCache(String url);

        /** 加载时通用参数 */
        Map<String, String> getCommonParams(String url);

        void onTrack(String trackStr);
    }

    public long getBeginLoadTime() {
        return beginLoadTime;
    }

    public void setProgress(int progress) {
        // Needs setLoadingAndErrorViews to have run first, since the controller is used without a
        // null check.
        loadingController.setProgress(progress);
    }

    public String getTitle() {
        return webView.getTitle();
    }
}
