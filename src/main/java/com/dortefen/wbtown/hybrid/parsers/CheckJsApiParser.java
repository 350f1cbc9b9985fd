/*
 * Reads a check_js_api request into a CheckJSApiBean holding the queried action name and the
 * callback to answer through. parseWebjson only delegates to the typed parser, which returns null
 * for null input.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CheckJSApiBean;

import org.json.JSONObject;

public class CheckJsApiParser extends WebActionParser {

    public static final String ACTION = "check_js_api";
    private static final String KEY_ACTION_NAME = "actionName";
    private static final String KEY_CALLBACK = "callback";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseCheckJsApiBean(json);
    }

    public CheckJSApiBean parseCheckJsApiBean(JSONObject json)
            throws Exception {
        if (json == null) {
            return null;
        }
        CheckJSApiBean bean = new CheckJSApiBean();
        // Each field is set only when its key exists, so an absent key leaves the bean's default
        // rather than an empty string.
        if (json.has(KEY_ACTION_NAME)) {
            bean.setActionName(json.getString(KEY_ACTION_NAME));
        }
        if (json.has(KEY_CALLBACK)) {
            bean.setCallback(json.getString(KEY_CALLBACK));
        }
        return bean;
    }
}
