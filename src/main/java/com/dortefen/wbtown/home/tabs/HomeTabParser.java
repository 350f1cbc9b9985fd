/*
 * Turns a tab name and an optional JSON string into a TabState. A missing or empty tab becomes
 * "home". The JSON keys alternation, title, push_jump_action and check_app_update are copied only
 * when present, so absent keys leave TabState's own defaults. Malformed JSON, or a present key
 * whose value has the wrong type, throws JSONException to the caller.
 */
package com.dortefen.wbtown.home.tabs;

import android.text.TextUtils;

import com.dortefen.wbtown.home.report.TabState;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabParser {
    public static final String KEY_TAB = "tab";
    public static final String KEY_ALTERNATION = "alternation";

    public static final String KEY_TITLE = "title";

    public static final String KEY_PUSH_JUMP_ACTION = "push_jump_action";
    // 是否检查应用更新
    public static final String KEY_CHECK_APP_UPDATE = "check_app_update";

    /**
     * Example: tab null and alternation {"alternation":2,"title":"Hi"} give tab "home",
     * alternation 2 and title "Hi", with subtitle and checked left untouched.
     */
    public static TabState parseTabConfig(String tab, String alternation) throws JSONException {
        TabState state = new TabState();
        if (!TextUtils.isEmpty(tab)) {
            state.setTab(tab);
        } else {
            state.setTab("home");
        }
        if (!TextUtils.isEmpty(alternation)) {
            JSONObject jsonObject = new JSONObject(alternation);
            if (jsonObject.has(KEY_ALTERNATION)) {
                int alt = jsonObject.getInt(KEY_ALTERNATION);
                state.setAlternation(alt);
            }
            if (jsonObject.has(KEY_TITLE)) {
                String title = jsonObject.getString(KEY_TITLE);
                state.setTitle(title);
            }
            if (jsonObject.has(KEY_PUSH_JUMP_ACTION)) {
                // The push jump action is stored as the state's subtitle.
                String subTitle = jsonObject.getString(KEY_PUSH_JUMP_ACTION);
                state.setSubtitle(subTitle);
            }
            if (jsonObject.has(KEY_CHECK_APP_UPDATE)) {
                // org.json's getBoolean also accepts the strings "true" and "false", ignoring
                // case; other values throw.
                boolean checkUpdate = jsonObject.getBoolean(KEY_CHECK_APP_UPDATE);
                state.setChecked(checkUpdate);
            }
        }
        return state;
    }
}
