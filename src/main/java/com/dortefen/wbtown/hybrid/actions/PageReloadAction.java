/*
 * Reloads the current web page when the page asks, ignoring the bean's contents and the callback.
 */
package com.dortefen.wbtown.hybrid.actions;

import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.beans.PageReloadBean;
import com.dortefen.android.web.parse.parsers.PageReloadParser;
import com.dortefen.android.web.webview.WubaWebView;

public class PageReloadAction extends HybridActionCtrl {

    public PageReloadAction(HybridDelegate ctrl) {
        super(ctrl);
    }

    @Override
    public Class getActionParserClass(String s) {
        return PageReloadParser.class;
    }

    @Override
    public void dealActionInUIThread(ActionBean actionBean, WubaWebView wubaWebView, WubaWebView.ActionCallback callback) throws Exception {
        reloadPage((PageReloadBean) actionBean, wubaWebView, callback);
    }

    /**
     * Only the web view is used; no result is sent back to the page.
     */
    public void reloadPage(PageReloadBean pageReloadBean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        webView.reloadPage();
    }
}
