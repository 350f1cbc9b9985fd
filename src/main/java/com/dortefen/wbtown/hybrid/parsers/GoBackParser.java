/*
 * Turns a goback request into a CommonGoBackBean carrying only whether to return to the root page.
 * Null input yields null.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonGoBackBean;

import org.json.JSONObject;

public class GoBackParser extends WebActionParser {

    public static final String ACTION = "goback";
    /**
     * 是否返回到根页面
     */
    private static final String KEY_IS_BACK_TO_ROOT = "isBackToRoot";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseGoBack(json);
    }

    public CommonGoBackBean parseGoBack(JSONObject json) throws Exception {
        if(json == null){
            return null;
        }

        CommonGoBackBean commonGoBackBean = new CommonGoBackBean();
        // optBoolean gives false when isBackToRoot is missing or cannot be read as a boolean, so
        // the flag defaults to false.
        commonGoBackBean.setBackToRoot(json.optBoolean(KEY_IS_BACK_TO_ROOT));

        return commonGoBackBean;
    }
}
