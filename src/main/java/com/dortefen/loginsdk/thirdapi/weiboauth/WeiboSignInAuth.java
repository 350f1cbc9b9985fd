/*
 * Weibo authorization that always reports "not set up". isInject is false, and authorize calls
 * back synchronously with NOT_INJECTED and a new empty bean, whose isSessionValid is false.
 */
package com.dortefen.loginsdk.thirdapi.weiboauth;

import com.dortefen.loginsdk.utils.ResultCodes;

/**
 * 微博授权的入口。本SDK未集成微博模块，授权一律回答未初始化
 */
public final class WeiboSignInAuth {

    private WeiboSignInAuth() {
    }

    public static boolean isInject() {
        return false;
    }

    public static void authorize(IWeiboAuth.IWeiboAuthCalback callback) {
        callback.onWeiBoAuthFinished(ResultCodes.NOT_INJECTED, "未初始化SINA模块", new WeiboAuthInfoBean());
    }
}
