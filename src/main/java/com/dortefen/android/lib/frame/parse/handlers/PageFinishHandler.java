/*
 * Handles the page_finish action. Parsing reads no fields from the JSON and returns a bean whose
 * check always passes. Executing finishes the Activity behind the web view.
 */
package com.dortefen.android.lib.frame.parse.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.dortefen.android.lib.frame.webview.WubaWebView;
import com.dortefen.android.web.parse.ActionBean;

import org.json.JSONObject;

/**
 * "page_finish": the page closes the screen that shows it.
 */
public class PageFinishHandler extends ActionHandler {

    @Override
    public ActionBean parse(String action, JSONObject json) throws Exception {
        return new ActionBean(action) {
            @Override
            protected WebActionErr check() {
                return null;
            }

            @Override
            public String help() {
                return "关闭当前页面{\"action\":\"page_finish\"}";
            }
        };
    }

    @Override
    public void execute(ActionBean bean, WubaWebView webView, WubaWebView.WebLoadPageListener listener) throws Exception {
        Context context = webView.getContext();
        // A web view's context can be a wrapper around the Activity, so base contexts are
        // unwrapped until an Activity or a non-wrapper context is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A chain that never reaches an Activity leaves the screen open without any error.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
