package com.dortefen.android.web.parse;

import org.json.JSONObject;

/**
 * Reads the JSON an action was sent with into its bean. One parser class serves one action (or a
 * few with the same fields); the ctrl of the action names it.
 */
public abstract class WebActionParser<T extends ActionBean> {

    public abstract T parseWebjson(JSONObject json) throws Exception;
}
