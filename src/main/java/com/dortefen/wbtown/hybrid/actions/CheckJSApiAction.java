/*
 * Answers a page's question about whether an action name is registered. The request is parsed into
 * a CheckJSApiBean, and the answer goes back by running the page's named callback through
 * directLoadUrl.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.text.TextUtils;

import com.dortefen.android.hybrid.Hybrid;
import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.beans.CheckJSApiBean;
import com.dortefen.wbtown.hybrid.parsers.CheckJsApiParser;

/**
 * "check_js_api": tells the page whether the app handles an action; the callback gets '1' when
 * it does, '0' when not.
 */
public class CheckJSApiAction extends HybridActionCtrl<CheckJSApiBean> {

    public CheckJSApiAction(HybridDelegate ctrl) {
        super(ctrl);
    }

    @Override
    public Class getActionParserClass(String action) {
        return CheckJsApiParser.class;
    }

    @Override
    public void dealActionInUIThread(CheckJSApiBean bean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        // Without a callback name the answer has nowhere to go, so nothing is run.
        if (TextUtils.isEmpty(bean.getCallback())) {
            return;
        }
        // An action counts as supported when Hybrid has a class registered under its name; for
        // example, callback "cb" and a registered name give javascript:cb('1').
        boolean supported = Hybrid.getActionClass(bean.getActionName()) != null;
        webView.directLoadUrl("javascript:" + bean.getCallback() + "('" + (supported ? 1 : 0) + "')");
    }
}
