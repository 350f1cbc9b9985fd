/*
 * Holds a parsed weblog request as four unchecked values: a category, an action type, a page type
 * and an array of extra parameters.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonWebLogBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    private String cate;
    private String actionType;
    private String pageType;
    /**
     * getParams returns this same array, not a copy, so changes made through it show in the bean.
     */
    private String[] params;

    public CommonWebLogBean() {
        super("weblog");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String[] getParams() {
        return params;
    }

    public void setParams(String[] params) {
        this.params = params;
    }
}
