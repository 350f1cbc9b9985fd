/*
 * Receives a statistics log action from the page and checks that it names both an action type and
 * a page type. checkLogFields only writes an error log when either is empty. Nothing is recorded
 * or sent, and the page gets no callback.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.hybrid.beans.CommonWebLogBean;
import com.dortefen.wbtown.hybrid.parsers.WebLogParser;

/**
 * 统计打点类action处理类
 */

public class WebLogCtrl extends HybridActionCtrl {

    private Context mContext;

    public WebLogCtrl(HybridManager hybridManager) {
        super(hybridManager);
        // Captured at construction; checkLogFields does not read it.
        mContext = hybridManager.getFragment().getContext();
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        CommonWebLogBean commonWebLogBean = (CommonWebLogBean) action;
        checkLogFields(commonWebLogBean, webView, hybridManager);
    }

    @Override
    public Class getActionParserClass(String curAction) {
        return WebLogParser.class;
    }

    public void checkLogFields(CommonWebLogBean commonWebLogBean, WubaWebView webView, WubaWebView.HybridCallback mHybridInterface) throws Exception {
        // TextUtils.isEmpty treats null and "" alike, so either field missing or empty triggers
        // the log; with both present nothing is written.
        if (TextUtils.isEmpty(commonWebLogBean.getActionType()) || TextUtils.isEmpty(commonWebLogBean.getPageType())) {
            Logger2.e("CommonWebLogCtrl", "actiontype or pagetype is null ");
        }
    }
}
