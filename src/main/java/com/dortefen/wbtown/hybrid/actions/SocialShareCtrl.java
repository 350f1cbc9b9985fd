/*
 * Starts a share described by a protocol string from the page and reports the result back. share
 * passes only shareActionProtocol to ShareUtil.socialShare with a SocialShareCallback, so the cb
 * the listener receives is supplied by ShareUtil. The listener maps success, error and cancel to
 * '0', '1' and '2' for the page.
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
import com.dortefen.wbtown.hybrid.beans.CommonSocialShareBean;
import com.dortefen.wbtown.hybrid.parsers.SocialShareParser;

import java.lang.ref.WeakReference;

public class SocialShareCtrl extends HybridActionCtrl {

    /**
     * Prefixed to the failure report so reports name this controller.
     */
    private static final String TAG = "CommonSocialShareCtrl";

    private Context mContext;

    public SocialShareCtrl(HybridManager hybridManager) {
        super(hybridManager);
        // Captured once at construction; Fragment.getContext returns null if the fragment is not
        // attached then.
        mContext = hybridManager.getFragment().getContext();
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        CommonSocialShareBean commonShareBean = (CommonSocialShareBean) action;
        share(commonShareBean, webView, hybridManager);
    }

    @Override
    public Class getActionParserClass(String curAction) {
        return SocialShareParser.class;
    }

    public void share(CommonSocialShareBean commonShareBean, WubaWebView webView, WubaWebView.HybridCallback mHybridInterface) throws Exception {
        if (commonShareBean != null) {
            String shareActionProtocol = commonShareBean.shareActionProtocol;
            // Unlike ShareCtrl, no callback name or ShareInfoBean is passed here; everything the
            // share needs comes from the protocol string.
            ShareUtil.socialShare(mContext, shareActionProtocol, new SocialShareCallback(webView));
        } else {
            // A null bean is reported with code 1003 and no share starts, so the page gets no
            // callback.
            ShareReporter.reportShare(AppContextHolder.mAppContext, "", TAG + " dealActionInUIThread commonShareBean is null", 1003);
        }

    }

    /**
     * Holds the web view weakly; a result that arrives after the view is collected is dropped.
     */
    private class SocialShareCallback implements ShareUtil.ShareListener {

        private WeakReference<WubaWebView> viewRef;

        public SocialShareCallback(WubaWebView webView) {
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
            // The error message is dropped; the page sees only code 1 and the from value.
            String callbackActon = "javascript:" + cb + "('1','" + from + "')";
            WubaWebView webView = viewRef.get();
            if (webView != null) {
                webView.directLoadUrl(callbackActon);
            }
        }

    }
}
