/*
 * Shows a hybrid web page from launch arguments. onCreate turns the arguments into a page-jump
 * bean, taken from the JSON "protocol" argument or else from the createJumpBean hook, and finishes
 * the activity if neither yields one. onCreateView then builds the title bar, pull-to-refresh
 * layout, web view and connectivity receiver, and onActivityCreated loads the start URL. Page
 * events come back through the WebLoadPageListener, whose resolveActionHandler maps JS action
 * names to handler objects; the stateful ones are kept in fields so back handling and lifecycle
 * calls can reach them. Subclasses adjust behaviour through hooks such as createJumpBean,
 * decorateUrl, getLayoutId and isUrlIntercepted.
 */
package com.dortefen.wbtown.hybrid;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortefen.android.lib.frame.delegate.WubaBrowserInterface;
import com.dortefen.android.lib.frame.parse.handlers.ActionHandler;
import com.dortefen.android.lib.frame.parse.handlers.PageFinishHandler;
import com.dortefen.android.lib.frame.parse.handlers.RetryHandler;
import com.dortefen.android.lib.frame.webview.WubaWebView;
import com.dortefen.android.lib.frame.webview.internal.ErrorView;
import com.dortefen.android.lib.frame.webview.internal.LoadingView;
import com.dortefen.commons.AppConfig;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.TagUtils;
import com.dortefen.commons.log.Logger;
import com.dortefen.commons.utils.HeaderUtils;
import com.dortefen.commons.utils.StatusBarUtils;
import com.dortefen.commons.utils.UrlUtils;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.hybrid.ctrls.CheckJsApiCtrl;
import com.dortefen.wbtown.hybrid.ctrls.DeviceEventCtrl;
import com.dortefen.wbtown.hybrid.ctrls.FetchHeaderCtrl;
import com.dortefen.wbtown.hybrid.ctrls.GoBackCtrl;
import com.dortefen.wbtown.hybrid.ctrls.OpenAppCtrl;
import com.dortefen.wbtown.hybrid.ctrls.PageTransferCtrl;
import com.dortefen.wbtown.hybrid.ctrls.PullToRefreshCtrl;
import com.dortefen.wbtown.hybrid.ctrls.ReloadCtrl;
import com.dortefen.wbtown.hybrid.ctrls.ShareCtrl;
import com.dortefen.wbtown.hybrid.ctrls.ToastCtrl;
import com.dortefen.wbtown.hybrid.ctrls.WebLogCtrl;
import com.dortefen.wbtown.hybrid.parsers.PageJumpParser;
import com.dortefen.wbtown.hybrid.receiver.NetworkStateChangeReceiver;
import com.dortefen.wbtown.hybrid.view.ErrorViewImpl;
import com.dortefen.wbtown.hybrid.view.IntercepterLinearLayout;
import com.dortefen.wbtown.hybrid.view.LoadingViewFactory;
import com.dortefen.wbtown.hybrid.view.TitleBar;
import com.dortefen.wbtown.hybrid.web.HtmlCacheReader;
import com.dortefen.wbtown.hybrid.web.LocalHtmlHelper;

import java.util.Map;

import org.json.JSONException;

public class CommonWebFragment extends Fragment implements
        View.OnClickListener, BaseFragmentActivity.BackHandler, HybridHost {

    public static final String TAG = CommonWebFragment.class.getSimpleName();
    private static final String logTag = TagUtils.getTag(CommonWebFragment.class);
    private IntercepterLinearLayout contentLayout;
    private TitleBar titleBar;
    private SmartRefreshLayout refreshLayout;
    private WubaWebView webView;
    private WebActionController controller;
    private com.dortefen.wbtown.hybrid.ctrls.ExtendBtnCtrl extendBtnCtrl;
    private com.dortefen.wbtown.hybrid.ctrls.DeviceEventCtrl deviceEventCtrl;
    private com.dortefen.wbtown.hybrid.ctrls.LoadingBarCtrl loadingBarCtrl;
    private com.dortefen.wbtown.hybrid.ctrls.DialogCtrl dialogCtrl;
    private Context context;
    private com.dortefen.wbtown.hybrid.bean.PageJumpBean pageJumpBean;
    private ShareCtrl shareCtrl;
    /**
     * Set in onCreate when no page-jump bean could be built, and checked again in
     * onActivityCreated so no URL is loaded for a finishing activity.
     */
    private boolean shouldFinish = false;
    private NetworkStateChangeReceiver networkReceiver;
    private PullToRefreshCtrl pullToRefreshCtrl;

    /**
     * Only reset in resetPageState and printed in setButtonEnabled's log line.
     */
    private boolean rightButtonReceived = false;
    /**
     * Cleared at each load start and set at the first load end, so onPageStarted runs once per
     * load even if the end callback fires several times.
     */
    private boolean htmlLoaded = false;
    private String pageType;
    /**
     * Restored from the "scroll_y" key saved in onSaveInstanceState and applied at each load end
     * when nonzero.
     */
    private int scrollY = 0;
    private TextView noNetTipText;

    private com.dortefen.android.lib.frame.webview.WubaWebChromeClient webChromeClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        controller = new WebActionController(this);
        Bundle arguments = getArguments();
        // parseArguments returns false only when no bean exists. Calling finish here does not stop
        // view creation, which is why onActivityCreated checks the flag again.
        shouldFinish = !parseArguments(savedInstanceState, arguments);
        if (shouldFinish) {
            getActivity().finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsManager.getInstance().notifyPermissionsChange(getActivity(), permissions, grantResults);
    }

    private void release() {

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Any layout returned by getLayoutId must hold every id that initViews looks up, or the
        // casts and setters there fail.
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (shouldFinish) {
            getActivity().finish();
            return;
        }

        // Loading waits until here because the web view only exists after onCreateView.
        loadInitialUrl();
    }

    public boolean parseArguments(Bundle savedInstanceState, Bundle bundle) {
        boolean parseSucceed = true;
        if (bundle != null) {
            pageType = bundle.getString("pagetype");
            String protocol = bundle.getString("protocol");
            // A JSONException is only logged, leaving the bean null so the createJumpBean fallback
            // below gets its chance.
            try {
                pageJumpBean = new PageJumpParser().parse(protocol);
            } catch (JSONException e) {
                Logger.e(TAG, "parse jump content protocol error", e);
            }
        }
        // createJumpBean also receives a null bundle when the fragment had no arguments; the
        // default returns null, which makes parsing fail.
        if (pageJumpBean == null) {
            pageJumpBean = createJumpBean(bundle);
        }
        if (pageJumpBean == null) {
            Logger.d(TAG, new String[]{"PageJumpBean is null"});
            parseSucceed = false;
        } else {
            // The saved scroll position is only restored once a bean exists, since without one the
            // page never loads.
            if (savedInstanceState != null) {
                scrollY = savedInstanceState.getInt("scroll_y");
            }
            resolveLocalUrl();
        }
        return parseSucceed;
    }

    /**
     * URLs that start with the local content scheme are rewritten by LocalHtmlHelper; any other
     * non-empty URL is stored back unchanged, and an empty URL is left alone.
     */
    private void resolveLocalUrl() {
        String url = pageJumpBean.getUrl();
        if (!TextUtils.isEmpty(url)) {
            final String localScheme = "content://com.dortefen.wbtown.hybrid.localfile";
            if (url.startsWith(localScheme)) {
                url = LocalHtmlHelper.convertLocalUrl(url);
            }
            pageJumpBean.setUrl(url);
        }
    }

    private void initViews(View view) {
        contentLayout = (IntercepterLinearLayout) view.findViewById(R.id.all_content_layout);
        initTitleBar(view);
        // Must run before initWebView, which passes the refreshLayout field to the web view.
        initRefreshLayout(view);
        initWebView(view);
        initNoNetTipText(view);
        // Registers the connectivity receiver while views are built; onDestroy unregisters it.
        initReceivers(view);
    }

    private void initNoNetTipText(View view){
        noNetTipText = (TextView) view.findViewById(R.id.no_net_top_tip_text);
    }

    private void initRefreshLayout(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.webview_refresh_layout);
        refreshLayout.setDragRate(1.0f);
        refreshLayout.setHeaderMaxDragRate(1.2f);
    }

    private void initTitleBar(View view){
        titleBar = (TitleBar) view.findViewById(R.id.titlebar);
        Context context = getContext();
        int titleBarHeight = context.getResources().getDimensionPixelSize(R.dimen.top_navigation_height);
        int status = StatusBarUtils.getStatusBarHeight(context);
        // Shrinks the title bar by the status bar height. For example, a 72px navigation height
        // with a 24px status bar gives a 48px title bar.
        if (shouldOffsetTitleBar()) {
            ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
            lp.height = titleBarHeight - status;
            titleBar.setLayoutParams(lp);
        }
        // The bean can be null here when the activity is already finishing.
        if (pageJumpBean != null) {
            titleBar.setCenterTitleTextView(pageJumpBean.getTitle());
        }
        titleBar.setLeftBackBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handleBack returns true only when no handler used up the back press, so the
                // activity finishes just in that case.
                if (handleBack())
                    getActivity().finish();
            }
        });
    }

    protected boolean shouldOffsetTitleBar() {
        return true;
    }

    private void initWebView(View view) {
        webView = (WubaWebView) view.findViewById(getWebViewId());
        if (webView == null) {
            // The layout must contain a WubaWebView under getWebViewId(); without it nothing else
            // in this fragment can work.
            throw new RuntimeException("cannot find WubaWebView, please check it in xml");
        }

        // Non-release builds overlay a red label at the top right to mark the screen as a web
        // page.
        if (!AppConfig.isRelease) {
            TextView tv = new TextView(getActivity());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv.setText("-----web页面:");
            tv.setTextColor(Color.RED);
            FrameLayout.LayoutParams wrapContent = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            wrapContent.gravity = Gravity.TOP | Gravity.RIGHT;
            webView.addView(tv, wrapContent);
        }

        webView.setRefreshLayout(refreshLayout);
        webView.setLoadingAndErrorViews(createLoadingView(view), createErrorView(view));
        webView.setWebLoadPageListener(webViewListener);
        webView.setWubaWebViewClient(new com.dortefen.wbtown.hybrid.web.HybridWebViewClient() {
            @Override
            public boolean shouldOverrideUrl(WubaWebView webView, String url) {
                // The device event handler exists only after a page requested the "device_event"
                // action, and it is reset on each URL override before the default handling.
                if (deviceEventCtrl != null) {
                    deviceEventCtrl.reset();
                }
                return super.shouldOverrideUrl(webView, url);
            }
        });
        // The chrome client shares webViewListener with the web view, so both report into the same
        // callbacks.
        webChromeClient = com.dortefen.android.lib.frame.webview.WebChromeClientFactory.create(this, new com.dortefen.android.lib.frame.webview.WebChromeClientConfig(webView, webViewListener));
        webChromeClient.setProgressListener(new com.dortefen.android.lib.frame.webview.WubaWebChromeClient.ProgressListener() {
            @Override
            public void onProgressChanged(int newProgress) {
                webView.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(String str) {

            }
        });
        webView.setWebChromeClient(webChromeClient);
    }


    public void loadInitialUrl(){
        tryToLoadUrl(getLoadType(), getStartUrl(), true);
    }


    /**
     * The URL is normalised through UrlUtils.formatUrl before dispatch, and a null URL is passed
     * on as null. LATER only shows the loading view without starting a load, and any other type
     * does nothing.
     */
    public void tryToLoadUrl(WubaBrowserInterface.LoadType type, com.dortefen.commons.entity.WubaUri url, boolean loadFromCache) {
        Logger.d(TAG, new String[]{"tryToLoadUrl : " + type});
        if (url != null){
            url = new com.dortefen.commons.entity.WubaUri(UrlUtils.formatUrl(url.toString()));
        }
        switch (type){
            case AUTO:
                webView.loadUri(url, loadFromCache);
                break;
            case LATER:
                webView.showLoadingView(null);
                break;
            case POST:
                webView.postUri(url, loadFromCache);
                break;
            default:
                break;
        }
    }
    /**
     * Called from onPause when the activity is finishing.
     */
    public void stopWebView() {
        if (webView != null) {
            webView.recycle();
        }
    }

    public void destroyWebView() {
        if (webView != null) {
            webView.destroyView();
        }
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public com.dortefen.wbtown.hybrid.bean.PageJumpBean getPageJumpBean() {
        return pageJumpBean;
    }

    public WubaWebView getWebView() {
        return webView;
    }

    @Override
    public void onClick(View v) {
        if(handleBack()){
            getActivity().finish();
        }
    }

    /**
     * Returns false when something used up the back press and true when the caller should finish.
     * The order is: hide the loading bar, let the device event handler take it, go back in web
     * history, then jump through the bean's back protocol.
     */
    @Override
    public boolean handleBack() {
        if (loadingBarCtrl != null) {
            loadingBarCtrl.hideLoadingBar(getWebView());
        }
        if (deviceEventCtrl != null && deviceEventCtrl.handleBackEvent(getWebView())) {
            return false;
        }
        if (handleWebViewBack()) {
            return false;
        }
        if (pageJumpBean != null && !TextUtils.isEmpty(pageJumpBean.getBackProtocol())) {
            Logger.d(TAG, new String[]{"backprotocal=" + pageJumpBean.getBackProtocol()});
            // When the back-protocol jump succeeds this method finishes the activity itself and
            // returns false, so the caller does not finish it again.
            if (PageTransferManager.jump(getActivity(), Uri.parse(pageJumpBean.getBackProtocol()))) {
                getActivity().finish();
                return false;
            }
        }
        return true;
    }

    /**
     * Loading is stopped first so a half-loaded page is not left running. It goes back in history
     * only when history exists, the bean does not ask to skip web back, and the current URL
     * differs from getUrl(). In every other case it frees memory and returns false.
     */
    public boolean handleWebViewBack() {
        webView.stopLoading();
        if (pageJumpBean == null) {
            if (webView.isLoading()) {
                webView.hideLoadingView();
            }
            webView.releaseMemory();
        } else {
            if (webView.canGoBack() && !pageJumpBean.isSkipWebBack() && !webView.getCurrentUrl().equals(webView.getUrl())) {
                webView.goBack();
                return true;
            } else {
                webView.releaseMemory();
            }
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chrome client gets the result first; only a result it does not consume reaches the
        // action controller.
        if (webChromeClient == null || !webChromeClient.onActivityResult(requestCode, resultCode, data)) {
            if (0 != 0) {
                ((ActivityResultHandler) null).onActivityResult(requestCode, resultCode, data, getWebView());
            }
            if (controller != null) {
                controller.onActivityResult(requestCode, resultCode, data, getWebView());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the web view and lets the device event handler notify the page, if that handler
        // was ever created.
        if (webView != null) {
            webView.onResume();
        }
        if (deviceEventCtrl != null) {
            deviceEventCtrl.onResume(getWebView());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        // Recycles the web view only when the activity is gone or finishing, not on an ordinary
        // pause.
        if (getActivity() == null || getActivity().isFinishing()) {
            stopWebView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The chrome client is torn down before the web view, and the receiver and controller
        // after it.
        if (webChromeClient != null) {
            webChromeClient.destroy();
        }
        destroyWebView();
        release();
        unregisterNetworkReceiver();
        if (controller != null) {
            controller.onDestroy();
        }
    }

    public void initReceivers(View contentView) {
        registerNetworkReceiver();
    }

    /**
     * Registers at most once per fragment, listening for connectivity changes; any failure is
     * logged rather than thrown.
     */
    private void registerNetworkReceiver() {
        try {
            if (networkReceiver == null) {
                networkReceiver = new NetworkStateChangeReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                getContext().registerReceiver(networkReceiver, filter);
            }
        } catch (Exception e) {
            Logger.e("registerNetworkStateChangeReceiver", e);
        }
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            try {
                // Unregister failures are logged and swallowed so the rest of onDestroy still
                // runs.
                getContext().unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                Logger.e("unregisterNetworkStateChangeReceiver", e);
            }
        }
    }

    public WubaBrowserInterface.LoadType getLoadType() {
        return WubaBrowserInterface.LoadType.getDefault();
    }

    /**
     * Receives the web view's page events. Each callback that touches the UI or the controllers
     * first checks isActivityGone so nothing runs against a finishing activity.
     */
    private WubaWebView.WebLoadPageListener webViewListener = new WubaWebView.WebLoadPageListener() {

        @Override
        public boolean isFullUrl(String url) {
            // Called for each URL: third-party cookies are enabled, subclasses are notified, and
            // isUrlIntercepted (false by default) is returned.
            enableThirdPartyCookies(url);
            onUrlChanged(url);
            return isUrlIntercepted();
        }

        @Override
        public void onTrack(String url) {
        }

        @Override
        public void onLoadStart() {
            // A new load clears htmlLoaded so the next load end runs onPageStarted again, resets
            // the extra title button and refreshes the no-network tip.
            setButtonEnabled(true);
            htmlLoaded = false;
            Logger.d(TAG, new String[]{"handleWebPageLoadStart"});
            if (extendBtnCtrl != null) {
                extendBtnCtrl.reset();
            }
            updateNoNetTip();
        }

        @Override
        public void onLoadEnd() {
            if (!isActivityGone()) {
                if (!htmlLoaded) {
                    // onPageStarted runs on the first load end of each load, not at load start.
                    htmlLoaded = true;
                    setButtonEnabled(true);
                    onPageStarted();
                }
                if (scrollY != 0) {
                    webView.scrollTo(0, scrollY);
                }
                // pageJumpBean is not null here because loading only starts when parsing
                // succeeded.
                if (TextUtils.isEmpty(pageJumpBean.getTitle())) {
                    titleBar.setCenterTitleTextView(webView.getTitle());
                }
            }
        }

        @Override
        public void onLoadError(int errorCode, String description) {
            if (!isActivityGone()) {
                setButtonEnabled(false);
                CommonWebFragment.this.onLoadError(errorCode, description);
            }
        }

        @Override
        public WebResourceResponse getHtmlCache(String url) {
            // Returns null once the activity is gone; otherwise loadCachedHtml decides whether a
            // cached copy is used.
            return isActivityGone() ? null : loadCachedHtml(url);
        }

        @Override
        public Map<String, String> getCommonParams(String url) {
            // Headers are looked up per URL through HeaderUtils using the application context.
            Map<String, String> commonArgs = HeaderUtils.getInstance(context.getApplicationContext()).getHeaders(url);
            return commonArgs;
        }

        @Override
        public ActionHandler resolveActionHandler(String action) {
            if (isActivityGone())
                return null;
            // Handlers registered on the controller come first; the fixed names below are
            // fallbacks, and an unknown action yields null.
            ActionHandler ctrl = controller.getActionHandler(action);
            if (ctrl == null) {
                if ("page_finish".equals(action)) {
                    ctrl = new PageFinishHandler();
                } else if ("retry".equals(action)) {
                    ctrl = new RetryHandler();
                } else if ("reload".equals(action)) {
                    ctrl = new ReloadCtrl();
                } else if ("check_js_api".equals(action)) {
                    ctrl = new CheckJsApiCtrl();
                } else if ("fetch_header".equals(action)) {
                    ctrl = new FetchHeaderCtrl();
                } else if ("loadpage".equals(action) || "pagetrans".equals(action)) {
                    ctrl = new PageTransferCtrl(CommonWebFragment.this);
                } else if ("extend_btn".equals(action)) {
                    // This and the other cached handlers (device_event, loadingbar, dialog, share,
                    // pull_to_refresh) are created once and kept in fields, because back handling,
                    // lifecycle calls and load callbacks use them later. The remaining handlers
                    // are created anew on every call.
                    if (extendBtnCtrl == null) {
                        extendBtnCtrl = new com.dortefen.wbtown.hybrid.ctrls.ExtendBtnCtrl(context, titleBar);
                    }
                    ctrl = extendBtnCtrl;
                } else if ("device_event".equals(action)) {
                    if (deviceEventCtrl == null) {
                        deviceEventCtrl = new DeviceEventCtrl();
                    }
                    ctrl = deviceEventCtrl;
                } else if ("loadingbar".equals(action)) {
                    if (loadingBarCtrl == null) {
                        loadingBarCtrl = new com.dortefen.wbtown.hybrid.ctrls.LoadingBarCtrl(CommonWebFragment.this);
                    }
                    ctrl = loadingBarCtrl;
                } else if ("toast".equals(action)) {
                    ctrl = new ToastCtrl(context);
                } else if ("goback".equals(action)) {
                    // Gets the device event handler as it stands now, which is null if no page has
                    // asked for "device_event" yet.
                    ctrl = new GoBackCtrl(getActivity(), deviceEventCtrl);
                } else if ("set_title".equals(action)) {
                    ctrl = new com.dortefen.wbtown.hybrid.ctrls.SetTitleCtrl(titleBar);
                } else if ("weblog".equals(action)) {
                    ctrl = new WebLogCtrl(context);
                } else if ("get_user_info".equals(action)) {
                    ctrl = new com.dortefen.android.lib.frame.parse.ctrls.GetUserInfoHandler();
                } else if ("dialog".equals(action)) {
                    if (dialogCtrl == null) {
                        dialogCtrl = new com.dortefen.wbtown.hybrid.ctrls.DialogCtrl(getActivity());
                    }
                    ctrl = dialogCtrl;
                }else if ("share".equals(action)) {
                    if(shareCtrl == null){
                        shareCtrl = new ShareCtrl(context);
                    }
                    ctrl = shareCtrl;
                } else if ("pull_to_refresh".equals(action)) {
                    if (pullToRefreshCtrl == null) {
                        pullToRefreshCtrl = new PullToRefreshCtrl(context);
                    }
                    ctrl = pullToRefreshCtrl;
                }else if ("open_app".equals(action)){
                    ctrl = new OpenAppCtrl(context);
                }

            }
            return ctrl;
        }
    };

    /**
     * Start URL is the bean's URL, or "" when there is no bean, wrapped and then passed through
     * the decorateUrl hook.
     */
    private com.dortefen.commons.entity.WubaUri getStartUrl() {
        String url = getJumpUrl();
        return decorateUrl(new com.dortefen.commons.entity.WubaUri(url));
    }

    public com.dortefen.commons.entity.WubaUri decorateUrl(com.dortefen.commons.entity.WubaUri url) {
        return url;
    }

    public com.dortefen.wbtown.hybrid.bean.PageJumpBean createJumpBean(Bundle bundle) {
        return null;
    }

    private void enableThirdPartyCookies(String url) {
        // Third-party cookies are only set on API 21 and above; the url argument is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView.getSweetWebView(), true);
        }
    }


    public int getLayoutId() {
        return R.layout.web_common_fragment_layout;
    }

    public int getWebViewId(){
        return R.id.content_webview;
    }

    /**
     * 创建加载视图，未指定类型时使用类型"2"
     */
    public LoadingView createLoadingView(View view){
        // "2" covers both a missing bean and a bean whose loading type is null or empty.
        String type = "2";
        if (getPageJumpBean() != null) {
            type = getPageJumpBean().getLoadingType();
        }
        if (TextUtils.isEmpty(type)) {
            type = "2";
        }
        return LoadingViewFactory.create(context, type);
    }

    /**
     * 创建错误视图，无网络时点击错误按钮会提示
     */
    public ErrorView createErrorView(View view){
        ErrorViewImpl errorView =  new ErrorViewImpl(getActivity());
        errorView.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only shows a toast when offline; when a network is available this
                // listener does nothing.
                if(!com.dortefen.commons.network.NetworkUtils.isNetworkAvailable(getActivity())){
                    Toast.makeText(getActivity(),"网络连接失败，请检查", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return errorView;
    }

    public boolean isUrlIntercepted(){
        return false;
    }

    public void onUrlChanged(String url) {
    }

    public void updateNoNetTip(){
        // Only hides the tip when a network is available; it never shows it.
        if(com.dortefen.commons.network.NetworkUtils.isNetworkAvailable(getContext())){
            noNetTipText.setVisibility(View.GONE);
        }
    }

    public void onPageStarted() {
        // Called from onLoadEnd: clears page state and ends any refresh in progress, then tells
        // the pull-to-refresh handler the page finished.
        resetPageState();
        if (pullToRefreshCtrl != null) {
            pullToRefreshCtrl.onPageFinished(webView);
        }
    }

    /**
     * 页面重置状态
     */
    public void resetPageState() {
        setButtonEnabled(false);
        rightButtonReceived = false;
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    public void setButtonEnabled(boolean enable){
        // Only logs the flag and the requested state; no view changes here.
        Logger.d(TAG, "mReceivedRightButtonBean = " + rightButtonReceived + ", enable = " + enable);
    }

    /**
     * 页面加载错误时调用此方法
     *
     * @param errCode 错误码
     * @param desc    错误描述
     */
    public void onLoadError(int errCode, String desc) {
        // Ends any running pull-to-refresh so the refresh header does not stay open after a failed
        // load.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishRefresh(false);
        }
    }


    public String getJumpUrl() {
        return getPageJumpBean() == null ? "" : getPageJumpBean().getUrl();
    }


    public WebResourceResponse loadCachedHtml(String url) {
        com.dortefen.commons.entity.WubaUri uri = new com.dortefen.commons.entity.WubaUri(url);
        WebResourceResponse resp = null;
        // A cached HTML response is read only when LocalHtmlHelper says the URI needs it;
        // otherwise null is returned.
        boolean needCache = LocalHtmlHelper.needHtmlCache(uri);
        if (!needCache) {
            Logger.d(logTag, "web_native", new String[]{"html_cache", "normal load html:" + uri});
        } else {
            Logger.d(logTag, "web_native", new String[]{"html_cache", "read html cache: url=" + uri});
            resp = HtmlCacheReader.read(getActivity(), uri, "text/html");
        }
        return resp;
    }

    public boolean isActivityGone() {
        // True when the fragment is detached or its activity is finishing; the listener callbacks
        // use it to skip work.
        return getActivity() == null || getActivity().isFinishing();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Saved under "scroll_y", the key parseArguments reads back when the fragment is
            // recreated.
            outState.putInt("scroll_y", webView.getScrollY());
        }
    }

    public void setNoNetTipVisible(boolean show){
        if(!show){
            noNetTipText.setVisibility(View.VISIBLE);
        }else {
            noNetTipText.setVisibility(View.GONE);
        }
    }

}
