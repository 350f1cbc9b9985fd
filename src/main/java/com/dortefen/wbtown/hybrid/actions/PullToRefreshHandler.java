/*
 * Handles the pull_to_refresh web action. The parser class yields a WebViewPullToRefreshBean, and
 * dealActionInUIThread passes it to setupRefresh, which turns pull-to-refresh on or off for the
 * calling web view; when it is on, each pull reloads the page that is showing. The bean is kept in
 * a field so that invokeRefreshCallback can later run the page's JavaScript callback. Calling
 * invokeRefreshCallback before setupRefresh has stored a bean does nothing.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortefen.android.hybrid.CommonWebFragment;
import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.beans.WebViewPullToRefreshBean;
import com.dortefen.wbtown.hybrid.parsers.PullToRefreshParser;
import com.dortefen.wbtown.hybrid.refresh.WebViewRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PullToRefreshHandler extends HybridActionCtrl {

    private Context mContext;
    /**
     * Last bean passed to setupRefresh; invokeRefreshCallback reads the callback name from it.
     */
    private WebViewPullToRefreshBean refreshBean;
    /**
     * The web view itself, held through its RefreshLayout type, since a WubaWebView is assigned
     * here.
     */
    private RefreshLayout refreshLayout;

    public PullToRefreshHandler(HybridManager hybridManager) {
        super(hybridManager);
        this.mContext = hybridManager.getFragment().getContext();
    }

    @Override
    public Class getActionParserClass(String action) {
        return PullToRefreshParser.class;
    }

    @Override
    public void dealActionInUIThread(ActionBean action, final WubaWebView webview, WubaWebView.HybridCallback result) throws Exception {
        final WebViewPullToRefreshBean bean = (WebViewPullToRefreshBean) action;
        setupRefresh(bean, webview, result);
    }

    public void setupRefresh(WebViewPullToRefreshBean bean, final WubaWebView webview, WubaWebView.HybridCallback result) throws Exception {
        if (bean == null) return;
        // The bean is stored before the view is null-checked, so a null view still leaves the
        // callback name available to invokeRefreshCallback.
        this.refreshBean = bean;
        this.refreshLayout = webview;
        if (refreshLayout == null) return;
        refreshLayout.setEnableRefresh(bean.enablePullRefresh);
        if (bean.enablePullRefresh) {
            // The listener is attached only when refresh is enabled. A pull reloads the URL that
            // is showing at that moment, passing false as the second argument.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    webview.loadUrlWithLoading(webview.getCurrentUrl(), false);
                }
            });
        }
        // The header is installed whether refresh was enabled or not.
        refreshLayout.setRefreshHeader(new WebViewRefreshHeader(mContext));
        // mFragment comes from the base class. When the host is a CommonWebFragment, the same
        // enable flag is also applied to that fragment's own web view, which need not be the view
        // passed in.
        if (mFragment instanceof CommonWebFragment) {
            ((CommonWebFragment) mFragment).getWebView().setEnableRefresh(bean.enablePullRefresh);
        }
    }

    public void invokeRefreshCallback(WubaWebView webview) {
        if (webview != null && refreshBean != null && !TextUtils.isEmpty(refreshBean.callback)) {
            // Example: callback "onRefreshDone" loads javascript:onRefreshDone(), which calls the
            // function with no arguments.
            webview.directLoadUrl("javascript:" + refreshBean.callback + "()");
        }
    }

}
