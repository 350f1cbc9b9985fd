/*
 * Carries the toast web action, whose text ToastHandler shows. check validates that text under the
 * key msg, and help returns a usage string describing the action's JSON.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class ToastBean extends ActionBean {

    private static final long serialVersionUID = 1L;
    public static final String ACTION = "toast";

    private String text;

    public ToastBean() {
        super(ACTION);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    @Override
    protected WebActionErr check() {
        // 判断【msg】是否非法
        WebActionErr err = judgeValueLegal("msg", this.text);
        if (err !=  null) return err;
        return null;
    }

    @Override
    public String help() {
        return "调用native的toast显示提示{\"action\":\"toast\",\"msg\":\"\"}" +
                "【msg】：toast的内容，必传,不能为空";
    }
}
