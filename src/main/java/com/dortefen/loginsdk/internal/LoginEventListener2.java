/*
 * Lets a page hosting a login Fragment receive its outcome as one of three action codes, with a
 * message string and optional loading views.
 */
package com.dortefen.loginsdk.internal;

import com.dortefen.loginsdk.views.base.RequestLoadingView;

/**
 * 承载登录Fragment的页面接收Fragment的登录动作
 */
public interface LoginEventListener2 {

    /** 登录成功，params为结果消息 */
    int ACTION_SUCCESS = 0;
    /** 登录失败 */
    int ACTION_FAILURE = 1;
    /** 用户放弃登录 */
    int ACTION_CANCEL = 2;

    void onLoginAction(int action, String params, RequestLoadingView... views);
}
