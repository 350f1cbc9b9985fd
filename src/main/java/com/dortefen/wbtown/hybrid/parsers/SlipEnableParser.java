/*
 * Reads a slip_enable request into a CommonSlipSwitcherBean that says whether sliding is allowed.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonSlipSwitcherBean;

import org.json.JSONObject;

public class SlipEnableParser extends WebActionParser {

    public static final String ACTION = "slip_enable";
    /**
     * 是否允许滑动，缺省为false
     */
    private static final String KEY_ENABLE = "enable";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseSlipEnable(json);
    }

    public CommonSlipSwitcherBean parseSlipEnable(JSONObject json) throws Exception {
        CommonSlipSwitcherBean commonSlipSwitcherBean =
                new CommonSlipSwitcherBean();
        // The flag is set to false first, so a request without enable leaves sliding off.
        commonSlipSwitcherBean.setEnable(false);

        if (json.has(KEY_ENABLE)) {
            // When enable is present, getBoolean must read it as a boolean, or it throws
            // JSONException and the parse fails.
            commonSlipSwitcherBean.setEnable(
                    json.getBoolean(KEY_ENABLE));
        }
        return commonSlipSwitcherBean;
    }
}
