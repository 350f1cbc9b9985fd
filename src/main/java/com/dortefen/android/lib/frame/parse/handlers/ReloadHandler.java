/*
 * Handles the reload action. Parsing is left to PageReloadParser. Executing reloads the page on
 * the UI thread, after ActionHandler's bridge-thread steps, with no loading view shown.
 */
package com.dortefen.android.lib.frame.parse.handlers;

import com.dortefen.android.lib.frame.webview.WubaWebView;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.parsers.PageReloadParser;

import org.json.JSONObject;

/**
 * "reload": the page loads itself again, quietly, without the loading view.
 */
public class ReloadHandler extends ActionHandler {

    @Override
    public ActionBean parse(String action, JSONObject json) throws Exception {
        return new PageReloadParser().parseWebjson(json);
    }

    @Override
    public void execute(ActionBean bean, WubaWebView webView, WubaWebView.WebLoadPageListener listener) throws Exception {
        webView.reloadWithLoading(false);
    }
}
