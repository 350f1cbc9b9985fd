/*
 * Carries the pull_to_refresh web action. enablePullRefresh, false unless set, decides whether
 * PullToRefreshHandler turns pulling on. callback names the JavaScript function that handler calls
 * with no arguments.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class WebViewPullToRefreshBean extends ActionBean {
    public String callback;
    public boolean enablePullRefresh = false;

    public WebViewPullToRefreshBean() {
        super("pull_to_refresh");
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
