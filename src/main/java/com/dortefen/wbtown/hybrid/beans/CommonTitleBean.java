/*
 * Holds the title of a parsed set_title request, which TitleBarAction passes to the title bar.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonTitleBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    /**
     * Not checked, so a null or empty value reaches the title bar unchanged.
     */
    private String title;

    public CommonTitleBean() {
        super("set_title");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
