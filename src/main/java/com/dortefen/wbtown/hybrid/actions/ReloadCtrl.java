/*
 * Reloads the current page when the page asks for it. The parsed action carries nothing this
 * handler reads, so only the web view is used.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Context;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.parsers.HideLoadingParser;

public class ReloadCtrl extends HybridActionCtrl<ActionBean> {

    private Context mContext;

    public ReloadCtrl(HybridManager hybridManager) {
        super(hybridManager);
        mContext=hybridManager.getFragment().getContext();
    }

    @Override
    public Class getActionParserClass(String action) {
        // Only decides how the action is parsed; dealActionInUIThread ignores the resulting bean.
        return HideLoadingParser.class;
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        // A null web view ends the call without reloading and without any page callback.
        if(webView==null)return;
        webView.reloadPage();
    }
}
