/*
 * Contract for QQ authorization: an implementation starts authorization and reports the outcome
 * through the IQQAuthCallback it is given.
 */
package com.dortefen.loginsdk.thirdapi.qqauth;

/**
 * QQ授权的能力，由接入方通过LoginSdk注入实现
 */
public interface IQQAuth {

    void getAuthInfo(IQQAuthCallback callback);
}
