/*
 * Reads a weblog request into a CommonWebLogBean with the category, action type, page type and a
 * string array of extra parameters. Null input yields null.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonWebLogBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebLogParser extends WebActionParser {

    public static final String ACTION = "weblog";

    private static final String KEY_CATE = "cate";

    private static final String KEY_ACTION_TYPE = "action_type";

    private static final String KEY_PAGE_TYPE = "page_type";

    private static final String KEY_PARAMS = "params";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseWebLog(json);
    }

    public CommonWebLogBean parseWebLog(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        CommonWebLogBean commonWebLogBean = new CommonWebLogBean();
        // A missing cate, action_type or page_type becomes an empty string.
        commonWebLogBean.setCate(json.optString(KEY_CATE));
        commonWebLogBean.setActionType(json.optString(KEY_ACTION_TYPE));
        commonWebLogBean.setPageType(json.optString(KEY_PAGE_TYPE));
        JSONArray jsonArray = json.optJSONArray(KEY_PARAMS);
        String[] params = null;
        // params stays null when the key is missing, is not an array, or is an empty array, so the
        // bean never gets a zero-length array.
        if (jsonArray != null && jsonArray.length() > 0) {
            int length = jsonArray.length();
            params = new String[length];
            // Each element is read with getString into the same position. For example, ["a","b"]
            // becomes a two-element array holding a and b.
            for (int i = 0; i < length; i++) {
                params[i] = jsonArray.getString(i);
            }
        }
        commonWebLogBean.setParams(params);

        return commonWebLogBean;
    }
}
