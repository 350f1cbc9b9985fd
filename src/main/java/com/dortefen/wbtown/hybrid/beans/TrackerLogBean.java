/*
 * Carries one log content string. Unlike the other beans, its action name is supplied by the
 * caller rather than fixed.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

/**
 * A behaviour record a page writes to the app's log.
 */
public class TrackerLogBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    private String content;

    /**
     * Because the caller supplies the action name, one class can serve several action names.
     */
    public TrackerLogBean(String action) {
        super(action);
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
