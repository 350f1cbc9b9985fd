/*
 * Sets the center title of the delegate's title bar from a set_title request parsed by
 * SetTitleParser.
 */
package com.dortefen.wbtown.hybrid.actions;

import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.hybrid.external.ICompatTitleBarView;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.beans.CommonTitleBean;
import com.dortefen.wbtown.hybrid.parsers.SetTitleParser;

/**
 * "set_title": the page sets the title of the title bar.
 */
public class TitleBarAction extends HybridActionCtrl<CommonTitleBean> {

    private final ICompatTitleBarView titleBar;

    public TitleBarAction(HybridDelegate ctrl) {
        super(ctrl);
        // The title bar is looked up once, at construction; if the delegate has none, every later
        // request is ignored.
        titleBar = ctrl.getTitleBar();
    }

    @Override
    public Class getActionParserClass(String action) {
        return SetTitleParser.class;
    }

    @Override
    public void dealActionInUIThread(CommonTitleBean bean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        if (titleBar != null) {
            // The title is passed on exactly as parsed, without trimming or checks.
            titleBar.setCenterTitleTextView(bean.getTitle());
        }
    }
}
