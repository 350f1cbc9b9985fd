/*
 * Carries the fetch_header web action, whose only parameter is a public callback name. check
 * accepts any value.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class FetchHeaderBean extends ActionBean {
    public String callback;

    public FetchHeaderBean() {
        super("fetch_header");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }
}
