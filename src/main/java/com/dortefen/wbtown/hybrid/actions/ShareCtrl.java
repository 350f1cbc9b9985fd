/*
 * Starts the app's share flow for content the page describes and reports the outcome to the page.
 * share hands the parsed ShareInfoBean and the callback name to ShareUtil.shareForHybrid together
 * with a ShareCallback. That listener later calls the page's function with a status code and the
 * from value. It holds the web view only weakly, so a result arriving after the view is collected
 * is dropped.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Context;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.wbtown.hybrid.beans.CommonShareBean;
import com.dortefen.wbtown.hybrid.parsers.ShareParser;

import java.lang.ref.WeakReference;

/**
 * 分享类action处理类
 */

public class ShareCtrl extends HybridActionCtrl {

    private Context mContext;

    public ShareCtrl(HybridManager hybridManager) {
        super(hybridManager);
        // Captured once at construction; Fragment.getContext returns null if the fragment is not
        // attached at that moment.
        mContext = hybridManager.getFragment().getContext();
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        CommonShareBean commonShareBean = (CommonShareBean) action;
        share(commonShareBean, webView, hybridManager);
    }

    @Override
    public Class getActionParserClass(String curAction) {
        return ShareParser.class;
    }

    /**
     * 调用客户端分享，结果回调给页面
     */
    public void share(CommonShareBean commonShareBean, WubaWebView webView, WubaWebView.HybridCallback mHybridInterface) throws Exception {
        if (commonShareBean == null) {
            // A null bean is reported to ShareReporter with code 1001 and no share starts, so the
            // page gets no callback.
            ShareReporter.reportShare(AppContextHolder.mAppContext, "", "dealActionInUIThread dealActionInUIThread commonShareBean is error", 1001);
            return;
        }
        ShareInfoBean shareInfoBean = commonShareBean.shareInfoBean;
        String cb = commonShareBean.callback;
        // The callback name travels through ShareUtil and comes back as the cb argument of the
        // listener methods.
        ShareUtil.shareForHybrid(mContext, shareInfoBean, cb, new ShareCallback(webView));
    }

    /**
     * Maps results to the page as cb('0',from) for success, cb('1',from) for error and
     * cb('2',from) for cancel.
     */
    private class ShareCallback implements ShareUtil.ShareListener {

        /**
         * Weak so a pending share does not keep the web view alive after its page is gone.
         */
        private WeakReference<WubaWebView> viewRef;

        public ShareCallback(WubaWebView webView) {
            viewRef = new WeakReference<>(webView);
        }


        @Override
        public void onSuccess(ShareInfoBean infoBean, String from, String cb) {
            String callbackActon = "javascript:" + cb + "('0','" + from + "')";
            WubaWebView webView = viewRef.get();
            if (webView != null) {
                webView.directLoadUrl(callbackActon);
            }
        }

        /**
         * Start events are not forwarded to the page.
         */
        @Override
        public void onStart(ShareInfoBean infoBean, String from, String cb) {

        }

        @Override
        public void onCancel(ShareInfoBean infoBean, String from, String cb) {
            String callbackActon = "javascript:" + cb + "('2','" + from + "')";
            WubaWebView webView = viewRef.get();
            if (webView != null) {
                webView.directLoadUrl(callbackActon);
            }
        }

        @Override
        public void onError(ShareInfoBean infoBean, String from, String cb, String message) {
            // The error message is not passed on; the page sees only code 1 and the from value.
            String callbackActon = "javascript:" + cb + "('1','" + from + "')";
            WubaWebView webView = viewRef.get();
            if (webView != null) {
                webView.directLoadUrl(callbackActon);
            }
        }

    }
}
