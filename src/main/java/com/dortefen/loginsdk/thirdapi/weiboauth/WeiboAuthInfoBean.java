/*
 * Result holder for Weibo authorization. All four fields start as "" and have only getters, so a
 * new instance is an empty session that is not valid.
 */
package com.dortefen.loginsdk.thirdapi.weiboauth;

import android.text.TextUtils;

/**
 * 微博授权的结果
 */
public class WeiboAuthInfoBean {

    private String token = "";
    private String refreshToken = "";
    private String uid = "";
    private String consumerKeySina = "";

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUid() {
        return uid;
    }

    public String getConsumerKeySina() {
        return consumerKeySina;
    }

    public boolean isSessionValid() {
        // The session counts as valid exactly when the token is non-empty. The refresh token and
        // uid are not checked.
        return !TextUtils.isEmpty(token);
    }

    @Override
    public String toString() {
        // Prints only the uid and validity, so token values never reach logs through toString.
        return "WeiboAuthInfoBean{uid=" + uid + ", sessionValid=" + isSessionValid() + "}";
    }
}
