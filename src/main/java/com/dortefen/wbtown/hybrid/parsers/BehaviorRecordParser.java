/*
 * Turns a page's tracking-record message into a TrackerLogBean. parseWebjson passes the JSON to
 * parseBehaviorRecord, which names the bean with the behavior_record action and copies the content
 * field.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.TrackerLogBean;

import org.json.JSONObject;

/**
 * 一个页面上传的埋点
 */
public class BehaviorRecordParser extends WebActionParser {

    public static final String ACTION = "behavior_record";
    private static final String KEY_CONTENT = "content";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseBehaviorRecord(json);
    }

    public TrackerLogBean parseBehaviorRecord(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }
        // The bean carries ACTION as its name. A missing content key gives an empty string, not
        // null.
        TrackerLogBean trackerLogBean = new TrackerLogBean(ACTION);
        trackerLogBean.setContent(json.optString(KEY_CONTENT));
        return trackerLogBean;
    }
}
