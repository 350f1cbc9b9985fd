package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonLoadingBarBean;

import org.json.JSONObject;

public class LoadingBarParser extends WebActionParser {

    public static final String ACTION = "loadingbar";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CMD = "cmd";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseLoadingBar(json);
    }

    /**
     * Returns null for null input. A missing "type" becomes "".
     */
    public CommonLoadingBarBean parseLoadingBar(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        CommonLoadingBarBean bean = new CommonLoadingBarBean();
        bean.setType(json.optString(KEY_TYPE));
        String cmd = json.optString(KEY_CMD);
        // Only the exact strings "show" and "hide" set a command. Anything else, including a
        // missing key, leaves the command unset.
        if ("show".equals(cmd)) {
            bean.setCommand(CommonLoadingBarBean.Command.SHOW);
        } else if ("hide".equals(cmd)) {
            bean.setCommand(CommonLoadingBarBean.Command.HIDE);
        }
        return bean;
    }
}
