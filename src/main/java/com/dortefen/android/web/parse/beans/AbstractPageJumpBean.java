package com.dortefen.android.web.parse.beans;

import android.text.TextUtils;

import com.dortefen.android.web.parse.ActionBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page opened through a jump: the protocol is the JSON the jump carried, e.g.
 * {"title":"…","url":"https://…","backtoroot":false,"settings":{"hide_title_panel":true}}.
 * Text that is not such JSON leaves every field empty.
 */
public abstract class AbstractPageJumpBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    public static final String ACTION = "pagetrans";

    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_BACK_TO_ROOT = "backtoroot";
    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_HIDE_TITLE_PANEL = "hide_title_panel";

    private final String protocol;
    private String title;
    private String url;
    private boolean backToRoot;
    private boolean hideTitlePanel;

    public AbstractPageJumpBean(String protocol) {
        super(ACTION);
        this.protocol = protocol;
        if (!TextUtils.isEmpty(protocol)) {
            try {
                JSONObject json = new JSONObject(protocol);
                title = json.optString(KEY_TITLE);
                url = json.optString(KEY_URL);
                backToRoot = json.optBoolean(KEY_BACK_TO_ROOT);
                JSONObject settings = json.optJSONObject(KEY_SETTINGS);
                if (settings != null) {
                    hideTitlePanel = settings.optBoolean(KEY_HIDE_TITLE_PANEL);
                }
            } catch (JSONException e) {
                // not a page protocol
            }
        }
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Back from this page closes it at once instead of going back in its history.
     */
    public boolean isBackToRoot() {
        return backToRoot;
    }

    public boolean isHideTitlePanel() {
        return hideTitlePanel;
    }
}
