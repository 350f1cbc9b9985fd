/*
 * Holds a parsed check_js_api request: the action name to look up and the name of the page
 * callback that gets the answer.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CheckJSApiBean extends ActionBean {

    /**
     * Fixed so that serialized copies stay readable as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String actionName;
    private String callback;

    public CheckJSApiBean() {
        super("check_js_api");
    }

    /**
     * No fields are checked here; CheckJSApiAction itself skips requests with an empty callback.
     */
    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
