/*
 * Reads the optional title from a JSON navigation protocol string.
 */
package com.dortefen.wbtown.navi.parser;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.navi.parser.info.NaviJumpInfo;

import org.json.JSONObject;

public class NaviJumpParser {
    private static final String KEY_TITLE = "title";

    public static NaviJumpInfo parse(String jsonString) {
        try {
            NaviJumpInfo info = new NaviJumpInfo();
            JSONObject jsonObject = new JSONObject(jsonString);
            // A missing key leaves title null but still returns a non-null info.
            if (jsonObject.has(KEY_TITLE)) {
                info.title = jsonObject.getString(KEY_TITLE);
            }
            return info;
        } catch (Exception e) {
            Logger2.error("MoreNaviJumpParser", "parse error", e);
            return null;
        }
    }
}
