/*
 * Reads a set_title request into a CommonTitleBean with the new title. Null input yields null.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonTitleBean;

import org.json.JSONObject;

public class SetTitleParser extends WebActionParser {

    public static final String ACTION = "set_title";
    /**
     * The constant is named KEY_CONTENT but holds the key "title".
     */
    private static final String KEY_CONTENT = "title";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseSetTitle(json);
    }

    public CommonTitleBean parseSetTitle(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        CommonTitleBean bean = new CommonTitleBean();
        // A missing title becomes an empty string, not null.
        bean.setTitle(json.optString(KEY_CONTENT));
        return bean;
    }
}
