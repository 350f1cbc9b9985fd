package com.dortefen.android.lib.frame.parse.handlers;

import com.dortefen.android.lib.frame.webview.WubaWebView;
import com.dortefen.android.web.parse.ActionBean;

import org.json.JSONObject;

/**
 * Handles one web action for WubaWebView's bridge: parse runs on the bridge thread, then
 * execute(bean, view) there too, then execute(bean, view, listener) on the UI thread.
 */
public abstract class ActionHandler {

    public abstract ActionBean parse(String action, JSONObject json) throws Exception;

    /**
     * Work that may run off the UI thread, before the UI part; nothing by default.
     */
    public void execute(ActionBean bean, WubaWebView webView) throws Exception {
    }

    public abstract void execute(ActionBean bean, WubaWebView webView, WubaWebView.WebLoadPageListener listener) throws Exception;
}
