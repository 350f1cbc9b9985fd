/*
 * Carries the parameters of the pick_img web action: the page's callback name and the count held
 * in macCount, both set through setters. check accepts every value, so an unset count stays 0 and
 * an unset callback stays null.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonPickImageBean extends ActionBean {

    private String callback;
    private int macCount;

    public CommonPickImageBean() {
        super("pick_img");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setMacCount(int macCount) {
        this.macCount = macCount;
    }

    public String getCallback() {
        return callback;
    }

    public int getMacCount() {
        return macCount;
    }
}
