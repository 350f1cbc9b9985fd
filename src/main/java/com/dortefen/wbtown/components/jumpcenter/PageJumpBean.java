/*
 * Supplies the pagetype constants used by the jump center, for instance CoreTransferHandler
 * mapping PAGE_TYPE_PERSONCENTER onto PAGE_TYPE_MAIN, on top of a parent bean built from a
 * protocol string; check and help both return null.
 */
package com.dortefen.wbtown.components.jumpcenter;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.beans.AbstractPageJumpBean;

public class PageJumpBean extends AbstractPageJumpBean {

    private static final long serialVersionUID = 1;

    public static final String PAGE_TYPE_PERSONCENTER = "personcenter";
    public static final String PAGE_TYPE_MAIN = "main";
    public static final String PAGE_TYPE_WEB_COMMON = "commonWeb";//通用webview

    public PageJumpBean(String protocol) {
        super(protocol);
    }

    @Override
    protected ActionBean.WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }
}
