/*
 * Carries the social_share web action, whose only parameter is the public string
 * shareActionProtocol. check accepts any value, and help returns null.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonSocialShareBean extends ActionBean {

    public String shareActionProtocol;

    public CommonSocialShareBean() {
        super("social_share");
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
