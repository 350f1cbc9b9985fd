/*
 * Reports the outcome of a third-party login or binding as a success flag plus a message.
 */
package com.dortefen.loginsdk.thirdapi;

/**
 * 三方登录/绑定结果的回调
 */
public interface ThirdAuthCallback {

    void onResult(boolean success, String msg);
}
