/*
 * Carries the parameters of the goback web action. check performs no validation, and help returns
 * no text. The one field, backToRoot, stays false until something calls its setter.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonGoBackBean extends ActionBean {

    private boolean backToRoot;

    public CommonGoBackBean() {
        super("goback");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public boolean isBackToRoot() {
        return backToRoot;
    }

    public void setBackToRoot(boolean backToRoot) {
        this.backToRoot = backToRoot;
    }
}
