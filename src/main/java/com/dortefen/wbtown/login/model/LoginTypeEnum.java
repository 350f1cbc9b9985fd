package com.dortefen.wbtown.login.model;

/**
 * Description: 登录方式的类型
 */
public enum LoginTypeEnum {
    /**
     * The current type picks which error message LiveData a failed login is posted to.
     */
    WUBA,//用户名密码登录
    PHONE//手机号登录
}
