/*
 * Carries the share web action: a ShareInfoBean and a callback name, both public fields assigned
 * directly rather than through setters. check accepts every value.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.commons.components.share.model.ShareInfoBean;

public class CommonShareBean extends ActionBean {
    public ShareInfoBean shareInfoBean;
    public String callback;

    public CommonShareBean() {
        super("share");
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
