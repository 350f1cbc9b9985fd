/*
 * Answers a page's request for the app's common HTTP headers. The framework parses the action with
 * FetchHeaderParser and hands the bean to dealActionInUIThread. fetchHeaders then turns the header
 * map into JSON and passes it to the page's named JavaScript callback.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Context;

import com.google.gson.Gson;
import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.commons.utils.HeaderUtils;
import com.dortefen.wbtown.hybrid.beans.FetchHeaderBean;
import com.dortefen.wbtown.hybrid.parsers.FetchHeaderParser;

import java.util.Map;

/**
 * 返回公共Header
 */

public class FetchHeaderCtrl extends HybridActionCtrl {
    public FetchHeaderCtrl(HybridManager hybridManager) {
        super(hybridManager);
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        // The cast relies on getActionParserClass returning FetchHeaderParser, so the bean
        // arriving here is expected to be a FetchHeaderBean.
        FetchHeaderBean fetchHeaderBean = (FetchHeaderBean) action;
        fetchHeaders(fetchHeaderBean, webView, hybridManager);
    }

    @Override
    public Class getActionParserClass(String curAction) {
        return FetchHeaderParser.class;
    }

    public void fetchHeaders(FetchHeaderBean bean, WubaWebView webView, WubaWebView.HybridCallback mHybridInterface) throws Exception {
        // A null bean ends the call without invoking any page callback.
        if (bean == null) {
            return;
        }
        Context context = webView.getContext();
        Map<String, String> headers = HeaderUtils.getInstance(context).getHeaders(context);
        String jsonStr = new Gson().toJson(headers);
        // Builds a call shaped like javascript:cb('{"k":"v"}'), wrapping the JSON in single quotes
        // so the page receives it as one string argument.
        webView.directLoadUrl("javascript:" + bean.callback + "('" + jsonStr + "')");
    }
}
