package com.dortefen.android.web.parse.beans;

import com.dortefen.android.web.parse.ActionBean;

/**
 * The "reload" action: the page asks to be loaded again. It carries no fields.
 */
public class PageReloadBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    public static final String ACTION = "reload";

    public PageReloadBean() {
        super(ACTION);
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return "重新加载当前页面{\"action\":\"reload\"}";
    }
}
