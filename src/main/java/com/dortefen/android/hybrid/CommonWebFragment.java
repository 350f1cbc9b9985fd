/*
 * Turns the jump's extras into a page bean in onCreate, builds the title bar, web view and page
 * manager in onCreateView, and starts loading in onViewCreated, so each step finds what the one
 * before set. Web view events arrive through pageCallBack, which tracks pageUrl and lets the page
 * reach action ctrls through the delegate only when the whitelist accepts that URL. Back presses
 * go to the config's handler or the page history, then to the app's leave confirmation.
 */
package com.dortefen.android.hybrid;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortefen.android.hybrid.action.deviceevent.CommonDeviceEventCtrl;
import com.dortefen.android.hybrid.external.IBackPressHandler;
import com.dortefen.android.hybrid.external.ICompatTitleBarView;
import com.dortefen.android.hybrid.external.RegisterTitleBar;
import com.dortefen.android.hybrid.external.RegisterWebError;
import com.dortefen.android.hybrid.external.RegisterWebProgress;
import com.dortefen.android.hybrid.external.RegisterWhiteList;
import com.dortefen.android.lib.frame.R;
import com.dortefen.android.lib.frame.delegate.WubaBrowserInterface;
import com.dortefen.android.lib.frame.webview.WebChromeClientConfig;
import com.dortefen.android.lib.frame.webview.WebChromeClientFactory;
import com.dortefen.android.lib.frame.webview.WubaWebChromeClient;
import com.dortefen.android.lib.frame.webview.internal.ErrorView;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.ctrl.ActionCtrl;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.android.web.webview.internal.WebProgressView;
import com.dortefen.commons.entity.WubaUri;
import com.dortefen.lib.transfer.PageTransferManager;

import java.util.Map;

/**
 * A hybrid page: the title bar of the app over a WubaWebView, with the actions of Hybrid's config.
 * Its arguments are the extras of a jump: "protocol" is the page JSON (see WebPageJumpBean) and
 * "pagetype" the page type of the jump.
 */
public class CommonWebFragment extends Fragment implements WubaBrowserInterface {

    /**
     * Tag under which CommonWebActivity adds the fragment and finds it again for back presses.
     */
    public static final String TAG = "CommonWebFragment";

    public static final String KEY_PROTOCOL = "protocol";
    public static final String KEY_PAGE_TYPE = "pagetype";

    private WebPageJumpBean pageJumpBean;
    /**
     * Page type of the jump; used only in the action log, where null becomes an empty string.
     */
    private String pageType;
    private ICompatTitleBarView titleBar;
    private WubaWebView webView;
    /**
     * Created in onCreateView, so it is null before the view exists; matchActionCtrl and
     * onActivityResult check for that before asking it for ctrls.
     */
    private CommonWebDelegate delegate;
    private WubaWebChromeClient chromeClient;
    /**
     * Stays null when the config names no whitelist or its class cannot be created; isWhitePage
     * then lets every page reach actions.
     */
    private RegisterWhiteList whiteList;
    /** URL of the page showing now; read on the bridge thread to check the whitelist. */
    private volatile String pageUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String protocol = null;
        if (arguments != null) {
            protocol = arguments.getString(KEY_PROTOCOL);
            pageType = arguments.getString(KEY_PAGE_TYPE);
        }
        // A missing protocol still yields a bean; a failed check is only logged and the page goes
        // on with whatever URL the bean holds.
        pageJumpBean = new WebPageJumpBean(protocol);
        ActionBean.WebActionErr err = pageJumpBean.checkWebAction();
        if (err != null) {
            Hybrid.log(CommonWebFragment.class, "page protocol error", protocol, err.errMsg);
        }
        Hybrid.Config config = Hybrid.getConfig();
        if (config != null && config.whitelist() != null) {
            whiteList = newInstance(config.whitelist());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hybrid_common_web_fragment, container, false);
        webView = view.findViewById(R.id.hybrid_web_view);
        // The refresh layout from the same inflated view is handed to the web view; the cast
        // expects that id to be a SmartRefreshLayout.
        webView.setRefreshLayout((com.scwang.smartrefresh.layout.SmartRefreshLayout) view.findViewById(R.id.hybrid_refresh_layout));
        // Must come before initWebView, whose default loading view is the title bar's progress
        // bar, and before the delegate, which keeps the title bar it is given.
        initTitleBar((ViewGroup) view.findViewById(R.id.hybrid_title_container));
        initWebView();
        delegate = new CommonWebDelegate(this, webView, titleBar, pageJumpBean);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadInitialUrl();
    }

    private void initTitleBar(ViewGroup titleContainer) {
        Hybrid.Config config = Hybrid.getConfig();
        if (config != null && config.titleBar() != null) {
            RegisterTitleBar<? extends ICompatTitleBarView> register = newInstance(config.titleBar());
            // A register that cannot be created or returns no view leaves titleBar null, and the
            // whole title container is hidden.
            titleBar = register == null ? null : register.onCreateView(titleContainer);
        }
        if (titleBar == null) {
            titleContainer.setVisibility(View.GONE);
            return;
        }
        // The title bar implementation must itself be a View; it fills the container.
        titleContainer.addView((View) titleBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.setWebView(webView);
        titleBar.setCenterTitleTextView(pageJumpBean.getTitle());
        titleBar.getLeftBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's back button passes fromClick true; the activity finishes only when
                // onBackPressed allows closing, so a page that goes back in its history keeps the
                // screen.
                if (onBackPressed(true) && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        if (pageJumpBean.isHideTitlePanel()) {
            titleBar.hideTitleBar(0);
        }
    }

    private void initWebView() {
        Hybrid.Config config = Hybrid.getConfig();
        webView.setLoadingAndErrorViews(createProgressView(), createErrorView());
        webView.setWebLoadPageListener(pageCallBack);
        if (config != null) {
            webView.setInternalActions(config.enableUseUnnecessaryInternalActions(), config.enableOverrideInternalActions());
            webView.setRequestMonitor(config.getRequestMonitor());
        }
        chromeClient = WebChromeClientFactory.create(this, new WebChromeClientConfig(webView, null));
        chromeClient.setProgressListener(new WubaWebChromeClient.ProgressListener() {
            @Override
            public void onProgressChanged(int newProgress) {
                webView.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(String title) {
                // A page title replaces the centre text only when the jump gave none: with jump
                // title empty and page title "Help" the bar shows "Help"; with jump title "Orders"
                // it stays "Orders".
                if (titleBar != null && TextUtils.isEmpty(pageJumpBean.getTitle()) && !TextUtils.isEmpty(title)) {
                    titleBar.setCenterTitleTextView(title);
                }
            }
        });
        webView.setWebChromeClient(chromeClient);
    }

    /**
     * The config's loading view; without one, the title bar's progress bar (or a progress bar
     * over the page when there is no title bar).
     */
    private WebProgressView createProgressView() {
        Hybrid.Config config = Hybrid.getConfig();
        if (config != null && config.progress() != null) {
            RegisterWebProgress register = newInstance(config.progress());
            // A register that cannot be created or returns no view falls through to the built-in
            // progress bar.
            WebProgressView view = register == null ? null : register.onCreateView(getContext());
            if (view != null) {
                return view;
            }
        }
        // With no title bar a standalone horizontal bar is created; with a maximum of 100, a
        // progress of 45 fills 45 percent of either bar.
        final ProgressBar progressBar = titleBar != null ? titleBar.getBottomProgressBar()
                : new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        return new WebProgressView() {
            @Override
            public View getView() {
                return progressBar;
            }

            @Override
            public void setProgress(int progress) {
                progressBar.setProgress(progress);
            }
        };
    }

    /**
     * The config's error view; without one, a message with a retry button.
     */
    private ErrorView createErrorView() {
        Hybrid.Config config = Hybrid.getConfig();
        if (config != null && config.error() != null) {
            RegisterWebError register = newInstance(config.error());
            ErrorView view = register == null ? null : register.onCreateView(getContext());
            if (view != null) {
                return view;
            }
        }
        // Inflated against the web view for its layout params but not attached; the web view
        // receives it through setLoadingAndErrorViews.
        final View errorLayout = LayoutInflater.from(getContext()).inflate(R.layout.hybrid_web_error_view, webView, false);
        return new ErrorView() {
            @Override
            public View getView() {
                return errorLayout;
            }

            @Override
            public View getRetryView() {
                return errorLayout.findViewById(R.id.hybrid_error_retry);
            }

            @Override
            public void setError(String errorMsg, String errorCode) {
                TextView text = errorLayout.findViewById(R.id.hybrid_error_text);
                // An empty message shows the default error text; errorCode is not displayed.
                text.setText(TextUtils.isEmpty(errorMsg) ? getString(R.string.hybrid_error_default) : errorMsg);
            }
        };
    }

    /**
     * Any exception, such as a class with no accessible no-argument constructor, is logged and
     * turns into null, which every caller treats like an unset config entry.
     */
    private static <T> T newInstance(Class<? extends T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            Hybrid.log(CommonWebFragment.class, "cannot create", clazz.getName(), e);
            return null;
        }
    }

    public void loadInitialUrl() {
        String url = pageJumpBean.getUrl();
        // Set before loading so the whitelist check has a URL even before onWebPageLoadStart
        // reports the current one.
        pageUrl = url;
        Hybrid.Config config = Hybrid.getConfig();
        // Cookies are refreshed only for a logged-in user and before the first request, so the
        // first load already carries them.
        if (config != null && config.isLogin(getContext())) {
            config.updateCommonCookie(getContext());
        }
        switch (getLoadType()) {
            // LATER only shows the loading view and sends no request; POST posts to the jump URL
            // and AUTO loads it at once.
            case LATER:
                webView.showLoadingView(null);
                break;
            case POST:
                webView.postUri(new WubaUri(url), true);
                break;
            case AUTO:
            default:
                webView.loadUri(new WubaUri(url), true);
                break;
        }
    }

    @Override
    public LoadType getLoadType() {
        // Public and non-final, so a subclass can change how loadInitialUrl starts the page.
        return LoadType.getDefault();
    }

    /** The title bar of the page, or null when the config gives none. */
    public ICompatTitleBarView getTitleBar() {
        return titleBar;
    }

    public WubaWebView getWebView() {
        return webView;
    }

    public WebPageJumpBean getPageJumpBean() {
        return pageJumpBean;
    }

    /**
     * Asks the config's back-press handler (or, without one, the page history) whether the back
     * press may close the page; false when the page used it.
     */
    public boolean onBackPressed(boolean fromClick) {
        // Before onCreateView there is no page to go back in, so closing is allowed.
        if (webView == null) {
            return true;
        }
        Hybrid.Config config = Hybrid.getConfig();
        IBackPressHandler handler = config == null ? null : config.getBackPressHander();
        boolean allowed;
        if (handler != null) {
            // The handler gets the delegate, which is also the page manager with its ctrls, and
            // decides alone; the history is not consulted then.
            allowed = handler.isAllowBackPressed(fromClick, delegate);
        } else if (webView.canGoBack() && !pageJumpBean.isBackToRoot()) {
            // A step back in history uses up the press; pages flagged back-to-root skip their
            // history and may close directly.
            webView.goBack();
            allowed = false;
        } else {
            allowed = true;
        }
        // Even an allowed close returns false when confirmation is on, leaving the app to ask and
        // close: no handler, empty history, confirm on gives allowed true, the confirm event
        // fires, and false comes back.
        if (allowed && config != null && config.enableBackUrlConfirm()) {
            config.handleBackUrlConformEvent(getContext());
            return false;
        }
        return allowed;
    }

    private boolean isWhitePage() {
        // With no whitelist every URL passes; otherwise the answer is the whitelist's for the URL
        // last recorded in pageUrl.
        return whiteList == null || whiteList.isWhiteUrl(pageUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chrome client sees the result first; only a result it does not consume is offered to
        // the delegate's created ctrls.
        if (chromeClient != null && chromeClient.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (delegate != null) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the chrome client makes a later onActivityResult skip it.
        if (chromeClient != null) {
            chromeClient.destroy();
            chromeClient = null;
        }
        if (delegate != null) {
            delegate.onDestroy();
        }
        if (webView != null) {
            webView.destroyView();
        }
    }

    private final WubaWebView.WebPageLoadCallBack pageCallBack = new WubaWebView.WebPageLoadCallBack() {

        @Override
        public void onWebPageLoadStart() {
            // An empty current URL keeps the previous pageUrl, so an empty report does not erase
            // the URL the whitelist checks.
            String url = webView.getCurrentUrl();
            if (!TextUtils.isEmpty(url)) {
                pageUrl = url;
            }
        }

        @Override
        public void onWebPageLoadFinish() {
            if (titleBar != null && TextUtils.isEmpty(pageJumpBean.getTitle()) && !TextUtils.isEmpty(webView.getTitle())) {
                titleBar.setCenterTitleTextView(webView.getTitle());
            }
        }

        @Override
        public void onWebPageLoadError(int errorCode, String detail) {
            Hybrid.log(CommonWebFragment.class, "page load error", pageUrl, errorCode, detail);
        }

        @Override
        public void onWebPageTimeOut() {
            Hybrid.log(CommonWebFragment.class, "page load timeout", pageUrl);
        }

        @Override
        public boolean onWebPageLoadUrl(String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // Scheme comparison ignores case, so "HTTPS" counts; a URL without a scheme has a null
            // scheme and goes to the handoff below.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                // a new page takes back its own keys
                ActionCtrl<?> deviceEvent = delegate.getActionCtrl("device_event");
                // clear() drops the previous page's back callback, so execGoback returns false
                // until the new page sends device_event with type back again.
                if (deviceEvent instanceof CommonDeviceEventCtrl) {
                    ((CommonDeviceEventCtrl) deviceEvent).clear();
                }
                return true;
            }
            Context context = getContext();
            // Other schemes go to the app's page router first and, when it declines, to any app
            // handling ACTION_VIEW for the URI; with neither the link is only logged, and with no
            // context nothing is opened.
            if (context != null && !PageTransferManager.jump(context, uri)) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Hybrid.log(CommonWebFragment.class, "no app for", url);
                }
            }
            return false;
        }

        @Override
        public android.webkit.WebResourceResponse onWebPageReadCache(String url) {
            return null;
        }

        @Override
        public Map<String, String> onWebPageReadHeader(String url) {
            Hybrid.Config config = Hybrid.getConfig();
            // Uses the application context kept by Hybrid rather than the fragment's; null without
            // a config.
            return config == null ? null : config.onWebPageReadCommonHeader(Hybrid.getContext(), url);
        }

        @Override
        public String onWebPageReadCityDir() {
            Hybrid.Config config = Hybrid.getConfig();
            return config == null ? "" : config.city();
        }

        @Override
        public ActionCtrl<?> matchActionCtrl(String action) {
            if (delegate == null) {
                return null;
            }
            // A page outside the whitelist gets null for every action, the same answer as an
            // unknown action, and the refusal is logged.
            if (!isWhitePage()) {
                Hybrid.log(CommonWebFragment.class, "page not in whitelist", pageUrl, action);
                return null;
            }
            // The delegate creates ctrls lazily and shares one ctrl among all actions registered
            // with the same class.
            return delegate.getActionCtrl(action);
        }

        @Override
        public void onWebPageAction(ActionBean actionBean) {
            Hybrid.Config config = Hybrid.getConfig();
            if (config != null && getContext() != null) {
                // Only tracked while the fragment has a context and a config exists.
                config.actionLog(getContext(), pageType == null ? "" : pageType, actionBean.getAction());
            }
        }

        @Override
        public void onDealActionSuccess(ActionCtrl<?> actionCtrl, ActionBean actionBean) {
        }

        @Override
        public void onDealActionError(String action, int errorCode, String detail) {
            Hybrid.log(CommonWebFragment.class, "action error", action, errorCode, detail);
        }

        @Override
        public void onPostTrack(String url) {
            Hybrid.log(CommonWebFragment.class, "page track", url);
        }
    };
}
