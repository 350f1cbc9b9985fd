/*
 * Handles the retry action. Parsing needs no fields from the JSON, so it returns a bean whose
 * check always passes. Executing calls the web view's plain reload.
 */
package com.dortefen.android.lib.frame.parse.handlers;

import com.dortefen.android.lib.frame.webview.WubaWebView;
import com.dortefen.android.web.parse.ActionBean;

import org.json.JSONObject;

/**
 * "retry": a page that failed asks to be loaded again, with the loading view.
 */
public class RetryHandler extends ActionHandler {

    @Override
    public ActionBean parse(String action, JSONObject json) throws Exception {
        // The json argument is ignored, so any fields the page sends with retry are dropped.
        return new ActionBean(action) {
            @Override
            protected WebActionErr check() {
                return null;
            }

            @Override
            public String help() {
                return "重新加载失败的页面{\"action\":\"retry\"}";
            }
        };
    }

    @Override
    public void execute(ActionBean bean, WubaWebView webView, WubaWebView.WebLoadPageListener listener) throws Exception {
        webView.reload();
    }
}
