/*
 * Declares queries for login state and the stored user info, plus binding a LoginInfo with a
 * boolean result.
 */
package com.dortefen.wbtown.components.login.contract;

import com.dortefen.wbtown.components.login.bean.LoginInfo;

public interface LoginSession {

    /**
     * 是否登录
     */
    boolean isLogin();

    /**
     * 是否存在登录用户
     */
    boolean hasLoginInfo();

    /**
     * 获取用户信息
     */
    LoginInfo getLoginInfo();

    boolean bindAccount(LoginInfo info);
}
