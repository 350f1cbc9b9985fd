package com.dortefen.android.web.parse.ctrl;

import android.content.Intent;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.android.web.webview.WubaWebView;

import org.json.JSONObject;

/**
 * Handles one kind of web action: names the parser that reads its JSON, then deals with the bean
 * on the UI thread.
 * <p>
 * dealActionInUIThread comes in three forms, one per name of the result callback; the web view
 * calls the ActionCallback form with a callback that is all three, and each form passes it on to
 * the next, so a ctrl overrides whichever form it was written against.
 */
public abstract class ActionCtrl<T extends ActionBean> {

    /**
     * The WebActionParser class that reads action; it needs a public no-argument constructor.
     */
    public abstract Class getActionParserClass(String action);

    /**
     * Reads the bean of action from the JSON the page sent; null when no parser is named.
     */
    @SuppressWarnings("unchecked")
    public T parseAction(String action, JSONObject json) throws Exception {
        Class parserClass = getActionParserClass(action);
        if (parserClass == null) {
            return null;
        }
        WebActionParser<T> parser = (WebActionParser<T>) parserClass.newInstance();
        return parser.parseWebjson(json);
    }

    public void dealActionInUIThread(T bean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        if (callback instanceof WubaWebView.HybridCallback) {
            dealActionInUIThread(bean, webView, (WubaWebView.HybridCallback) callback);
        }
    }

    public void dealActionInUIThread(T bean, WubaWebView webView, WubaWebView.HybridCallback callback) throws Exception {
    }

    /**
     * Offered every activity result of the page; true when this ctrl consumed it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, WubaWebView webView) {
        return false;
    }

    public void onDestroy() {
    }
}
