package com.dortefen.android.web.parse;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One action a web page sent through the JS bridge, after its parser has read it. The action name
 * is the key the page sent (for example "toast"); subclasses carry the action's own fields.
 */
public abstract class ActionBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** A required value is missing or empty. */
    public static final int ERR_TYPE_VALUE_ILLEGAL = 2;

    private final String action;

    public ActionBean(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    /**
     * Checks the parsed fields; null means the action may run.
     */
    protected abstract WebActionErr check();

    /**
     * Usage text of the action for page developers, or null.
     */
    public abstract String help();

    public WebActionErr checkWebAction() {
        return check();
    }

    /**
     * An error when value is null or empty, naming the key, otherwise null.
     */
    protected WebActionErr judgeValueLegal(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return new WebActionErr(ERR_TYPE_VALUE_ILLEGAL, "【" + key + "】 is required and must not be empty");
        }
        return null;
    }

    /**
     * Why an action was refused: a type code handed back to the page and a message.
     */
    public static class WebActionErr implements Serializable {

        private static final long serialVersionUID = 1L;

        public int errType;
        public String errMsg;

        public WebActionErr(int errType, String errMsg) {
            this.errType = errType;
            this.errMsg = errMsg;
        }
    }
}
