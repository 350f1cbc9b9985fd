/*
 * Plain holder for the two values LoginStateParser reads; backView stays null and needReAuth false
 * until they are set.
 */
package com.dortefen.wbtown.login.model;

/**
 * 登录跳转参数：返回页面与是否需要重新认证
 */

public class LoginState {

    private String backView;
    private boolean needReAuth;

    public String getBackView() {
        return backView;
    }

    public void setBackView(String backView) {
        this.backView = backView;
    }

    public boolean getNeedReAuth() {
        return needReAuth;
    }

    public void setNeedReAuth(boolean needReAuth) {
        this.needReAuth = needReAuth;
    }
}
