/*
 * Builds a pull-to-refresh bean from a web action's JSON payload. parseWebjson hands the object to
 * parseBean, which reads an enable flag and a callback name.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.WebViewPullToRefreshBean;

import org.json.JSONObject;

public class PullToRefreshParser extends WebActionParser {
    public static final String ACTION = "pull_to_refresh";

    private static final String KEY_ENABLE_PULL_REFRESH = "enablePullRefresh";
    private static final String KEY_CALLBACK = "callback";

    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseBean(json);
    }

    public WebViewPullToRefreshBean parseBean(JSONObject json) throws Exception {
        // A null payload yields null rather than a bean filled with defaults.
        if (json == null) {
            return null;
        }

        WebViewPullToRefreshBean bean = new WebViewPullToRefreshBean();
        // The opt getters return defaults for missing keys instead of throwing, so a partial
        // payload still produces a bean.
        bean.enablePullRefresh = json.optBoolean(KEY_ENABLE_PULL_REFRESH);
        bean.callback = json.optString(KEY_CALLBACK);
        return bean;
    }
}
