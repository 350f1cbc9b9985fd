/*
 * Handles the toast web action. The parser class yields a ToastBean, and dealActionInUIThread
 * passes it to showToast, which shows the bean's text as a short Android toast. The toast uses the
 * fragment context captured in the constructor; the web view and callback arguments are not used.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Context;
import android.widget.Toast;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.beans.ToastBean;
import com.dortefen.wbtown.hybrid.parsers.ToastParser;

public class ToastHandler extends HybridActionCtrl {

    private Context mContext;

    @Override
    public void dealActionInUIThread(ActionBean action, final WubaWebView webview, WubaWebView.HybridCallback result) throws Exception {
        final ToastBean bean = (ToastBean) action;
        showToast(bean, webview, result);
    }

    public ToastHandler(HybridManager hybridManager) {
        super(hybridManager);
        mContext = hybridManager.getFragment().getContext();
    }

    @Override
    public Class getActionParserClass(String action) {
        return ToastParser.class;
    }

    public void showToast(ToastBean bean, WubaWebView webview, WubaWebView.HybridCallback result) throws Exception {
        Toast.makeText(mContext, bean.getText(), Toast.LENGTH_SHORT).show();
    }
}
