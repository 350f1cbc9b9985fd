/*
 * Names the two outcomes of a login attempt: success or failed authentication.
 */
package com.dortefen.wbtown.components.login.bean;

public enum LoginResultEnum {
    SUCCESS,//登录成功
    AUTHENTICATION_FAILED,// 认证失败
}
