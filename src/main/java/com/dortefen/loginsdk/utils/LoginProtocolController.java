/*
 * Holds the position strings passed as the mode to FollowKeyboardProtocolController; the class
 * cannot be instantiated.
 */
package com.dortefen.loginsdk.utils;

/**
 * 登录协议提示的展示位置
 */
public final class LoginProtocolController {

    /** 登录页底部的协议提示 */
    public static final String LOGIN_TIPS = "login_tips";

    private LoginProtocolController() {
    }
}
