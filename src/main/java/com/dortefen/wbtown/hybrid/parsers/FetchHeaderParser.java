/*
 * Reads a fetch_header request, whose only field is the callback, into a FetchHeaderBean.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.FetchHeaderBean;

import org.json.JSONObject;

public class FetchHeaderParser extends WebActionParser {

    public static final String ACTION = "fetch_header";
    private static final String KEY_CALLBACK = "callback";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseFetchHeader(json);
    }

    public FetchHeaderBean parseFetchHeader(JSONObject json) throws Exception {
        FetchHeaderBean bean = null;
        // The bean is created only when a callback key exists. Without one the method returns
        // null, so callers get null rather than a bean with no callback.
        if (json.has(KEY_CALLBACK)) {
            bean = new FetchHeaderBean();
            bean.callback = json.getString(KEY_CALLBACK);
        }
        return bean;
    }
}
