/*
 * Answers a hideloading request with a bare ActionBean named after the action. The request's JSON
 * is not read at all.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;

import org.json.JSONException;
import org.json.JSONObject;

public class HideLoadingParser extends WebActionParser<ActionBean> {

    public static final String ACTION = "hideloading";

    @Override public ActionBean parseWebjson(JSONObject json) throws JSONException {
        // A new anonymous bean is built on each call, and it returns null from both check and
        // help.
        return new ActionBean(ACTION) {
            @Override protected ActionBean.WebActionErr check() {
                return null;
            }

            @Override public String help() {
                return null;
            }
        };
    }
}
