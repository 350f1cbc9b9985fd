/*
 * Carries the pagetrans web action with one parameter, jumpProtocol, read and written through a
 * getter and setter. check performs no validation, so a null or empty protocol is passed on
 * unchanged.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonTransferBean extends ActionBean {

    private String jumpProtocol;

    public CommonTransferBean() {
        super("pagetrans");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getJumpProtocol() {
        return jumpProtocol;
    }

    public void setJumpProtocol(String jumpProtocol) {
        this.jumpProtocol = jumpProtocol;
    }
}
