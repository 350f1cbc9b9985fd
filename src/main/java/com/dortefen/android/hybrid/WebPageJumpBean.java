package com.dortefen.android.hybrid;

import com.dortefen.android.web.parse.beans.AbstractPageJumpBean;

/**
 * The page a hybrid screen shows, read from the "protocol" extra of its jump.
 */
public class WebPageJumpBean extends AbstractPageJumpBean {

    private static final long serialVersionUID = 1L;

    public WebPageJumpBean(String protocol) {
        super(protocol);
    }

    @Override
    protected WebActionErr check() {
        return judgeValueLegal(KEY_URL, getUrl());
    }

    @Override
    public String help() {
        return "打开web页面{\"title\":\"\",\"url\":\"\"}【url】：页面地址，必传";
    }
}
