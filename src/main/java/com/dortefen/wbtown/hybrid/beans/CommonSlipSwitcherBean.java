/*
 * Holds a parsed slip_enable request as one boolean flag.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonSlipSwitcherBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false, so a request that omits it reads as disabled.
     */
    private boolean enable;

    public CommonSlipSwitcherBean() {
        super("slip_enable");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
