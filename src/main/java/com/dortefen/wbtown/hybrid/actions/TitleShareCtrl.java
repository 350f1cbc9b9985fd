/*
 * Puts a text button on the right of the title bar that starts a protocol-driven share when tapped
 * and reports the result to the page. bindTitleShare only installs the click listener. The null
 * check, the share call and any ShareReporter report all run at tap time, using the bean the
 * listener captured. Results flow back through TitleShareCallback with the same 0, 1 and 2 codes
 * as the other share controllers.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Context;
import android.view.View;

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
import com.dortefen.wbtown.hybrid.view.TitleBar;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.lang.ref.WeakReference;

/**
 * 标题栏分享类action处理类
 * <p>
 * action:title_share
 */

public class TitleShareCtrl extends HybridActionCtrl {
    /**
     * The action name from the class comment; parsing uses the same SocialShareParser as
     * SocialShareCtrl.
     */
    public static final String ACTION = "title_share";

    private static final String TAG = "CommonTitleShareCtrl";

    private final TitleBar titleBar;
    private Context mContext;

    public TitleShareCtrl(HybridManager hybridManager) {
        super(hybridManager);
        mContext = hybridManager.getFragment().getContext();
        // The cast requires the manager's title bar to be this module's TitleBar; any other type
        // throws ClassCastException at construction.
        titleBar = (TitleBar) hybridManager.getTitleBar();
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        CommonSocialShareBean commonShareBean = (CommonSocialShareBean) action;
        bindTitleShare(commonShareBean, webView, hybridManager);
    }

    @Override
    public Class getActionParserClass(String curAction) {
        return SocialShareParser.class;
    }

    /**
     * titlebar 右上角分享文案设置分享
     */
    public void bindTitleShare(final CommonSocialShareBean socialBean, final WubaWebView webView, WubaWebView.HybridCallback mHybridInterface) throws Exception {
        // Nothing is shared when the action arrives; the share waits for the user's tap on the
        // button.
        titleBar.setRightTxtBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to WmdaAgent before the share is handled.
                WmdaAgent.onViewClick(v);
                // The bean is checked only at tap time, so a null bean still installs the button
                // and reports code 1003 when it is tapped.
                if (socialBean != null) {
                    String shareActionProtocol = socialBean.shareActionProtocol;
                    // A new callback is made for each tap, each holding the web view weakly.
                    ShareUtil.socialShare(mContext, shareActionProtocol, new TitleShareCallback(webView));
                } else {
                    ShareReporter.reportShare(AppContextHolder.mAppContext, "", TAG + " dealActionInUIThread CommonSocialShareBean is null", 1003);
                }
            }
        }, "分享");
    }

    /**
     * Sends cb('0',from) on success, cb('1',from) on error and cb('2',from) on cancel, dropping
     * the result if the web view is gone.
     */
    private class TitleShareCallback implements ShareUtil.ShareListener {

        private WeakReference<WubaWebView> viewRef;

        public TitleShareCallback(WubaWebView webView) {
            viewRef = new WeakReference<>(webView);
        }


        @Override
        public void onSuccess(ShareInfoBean infoBean, String from, String cb) {
            String callbackActon = "javascript:" + cb + "('0','" + from + "')";
            WubaWebView view = viewRef.get();
            if (view != null) {
                view.directLoadUrl(callbackActon);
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
            WubaWebView view = viewRef.get();
            if (view != null) {
                view.directLoadUrl(callbackActon);
            }
        }

        @Override
        public void onError(ShareInfoBean infoBean, String from, String cb, String message) {
            String callbackActon = "javascript:" + cb + "('1','" + from + "')";
            WubaWebView view = viewRef.get();
            if (view != null) {
                view.directLoadUrl(callbackActon);
            }
        }

    }
}
