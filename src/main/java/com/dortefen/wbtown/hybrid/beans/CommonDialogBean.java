/*
 * Holds the dialog request that DialogAction shows: title and content text, the labels of the
 * first and second buttons, a callback name, and a type that sets the button count.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonDialogBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    /**
     * DialogAction adds the second button only for DOUBLE; a null type leaves one button.
     */
    private Type type;
    private String title;
    private String content;
    /**
     * Label of the first (positive) button, which DialogAction always adds; pressing it sends '0'
     * to the callback.
     */
    private String firstText;
    /**
     * Label of the second (negative) button, used only when type is DOUBLE; pressing it sends '1'.
     */
    private String secondText;
    /**
     * Name of the page function run on a button press; if it is empty, no answer is sent.
     */
    private String callback;

    public CommonDialogBean() {
        super("dialog");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    /** One button (first text) or two (first and second text). */
    public enum Type {
        SINGLE, DOUBLE
    }
}
