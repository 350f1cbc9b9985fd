/*
 * Reads a pick_img request into a CommonPickImageBean with the maximum number of images to pick
 * and the callback name.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonPickImageBean;

import org.json.JSONObject;

public class PickImageParser extends WebActionParser {

    public static final String ACTION = "pick_img";

    private static final String KEY_MAX_COUNT = "maxcount";

    private static final String KEY_CALLBACK = "callback";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parsePickImage(json);
    }

    public CommonPickImageBean parsePickImage(JSONObject json)
            throws Exception {
        CommonPickImageBean bean = new CommonPickImageBean();
        // Both keys are required. getInt throws JSONException when maxcount is missing or not
        // numeric, and getString throws when callback is missing, so the whole parse fails.
        bean.setMacCount(json.getInt(KEY_MAX_COUNT));
        bean.setCallback(json.getString(KEY_CALLBACK));
        return bean;
    }
}
