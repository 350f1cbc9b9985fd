/*
 * Parses a page-info JSON string into a PageInfo model. Unlike the other parsers here it is not a
 * web action parser: it takes raw text, builds the JSONObject itself and copies nine keys into the
 * model.
 */
package com.dortefen.wbtown.hybrid.parsers;

import android.text.TextUtils;

import com.dortefen.wbtown.hybrid.model.PageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析页面信息
 */
public class PageInfoParser  {

    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_LOADING_TYPE = "loadingtype";
    public static final String KEY_IS_FINISH = "isfinish";
    public static final String KEY_DOMAIN_TIPS = "domainTips";
    public static final String KEY_BACK_PROTOCOL = "backprotocal";
    public static final String KEY_BACK_TO_ROOT = "backtoroot";
    public static final String KEY_LIST_NAME = "list_name";
    public static final String KEY_CATEGORY_ID = "categoryid";

    public PageInfo parsePageInfo(String pageInfoJson) throws  JSONException {
        // Null or empty text returns null instead of throwing. Text that is not a JSON object
        // makes the JSONObject constructor throw JSONException to the caller.
        if (TextUtils.isEmpty(pageInfoJson)) {
            return null;
        }

        JSONObject json = new JSONObject(pageInfoJson);
        PageInfo pe = new PageInfo();
        pe.setUrl(json.optString(KEY_URL));
        pe.setTitle(json.optString(KEY_TITLE));
        pe.setRefererUrl(json.optString(KEY_LIST_NAME));
        pe.setCateId(json.optString(KEY_CATEGORY_ID));
        pe.setBackUrl(json.optString(KEY_LOADING_TYPE));
        // Both flags default to false when absent, and every string field defaults to an empty
        // string.
        pe.setFinish(json.optBoolean(KEY_IS_FINISH));
        pe.setBackToRoot(json.optBoolean(KEY_BACK_TO_ROOT));
        pe.setCloseUrl(json.optString(KEY_DOMAIN_TIPS));
        pe.setTagKey(json.optString(KEY_BACK_PROTOCOL)); //使用tagKey来保存

        return pe;
    }
}
