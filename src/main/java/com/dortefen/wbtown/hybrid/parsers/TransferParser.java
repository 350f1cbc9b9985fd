/*
 * Builds a CommonTransferBean. Its jump protocol is the request's protocol string when there is
 * one, and otherwise the whole request serialized to text.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonTransferBean;

import org.json.JSONObject;

/**
 * 跳转协议解析：有protocol时取其值，否则使用整个json
 */
public class TransferParser extends WebActionParser {

    public static final String KEY_PROTOCOL = "protocol";
    public static final String KEY_PAGE_TRANS = "pagetrans";
    public static final String KEY_LOAD_PAGE = "loadpage";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseTransfer(json);
    }

    public CommonTransferBean parseTransfer(JSONObject json) throws Exception {
        CommonTransferBean bean = new CommonTransferBean();
        // Example: {"protocol":"p1"} gives the jump protocol p1, while {"url":"u"} gives the text
        // {"url":"u"}.
        if (json.has(KEY_PROTOCOL)) {
            bean.setJumpProtocol(json.getString(KEY_PROTOCOL));
        } else {
            bean.setJumpProtocol(json.toString());
        }
        return bean;
    }
}
