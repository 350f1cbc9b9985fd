/*
 * Holds a parsed device_event request: an event type and the page's callback name, both kept as
 * the strings given.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonDeviceEventBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    private String type;
    private String callback;

    public CommonDeviceEventBean() {
        super("device_event");
    }

    /**
     * No fields are checked here, so type and callback may be null or empty.
     */
    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
