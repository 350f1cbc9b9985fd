/*
 * Immutable holder for the result of a QQ authorization: open id, access token, nickname and
 * avatar. All four are set once through the constructor and read back through getters.
 */
package com.dortefen.loginsdk.model;

/**
 * QQ授权的结果
 */
public class QQAuthInfoBean {

    private String openId;
    private String access_token;
    private String nickName;
    private String head;

    /**
     * Stores the arguments as given, with no null or empty checks, so each caller decides what an
     * absent value means.
     */
    public QQAuthInfoBean(String openId, String accessToken, String nickName, String head) {
        this.openId = openId;
        this.access_token = accessToken;
        this.nickName = nickName;
        this.head = head;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHead() {
        return head;
    }
}
