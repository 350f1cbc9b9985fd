/*
 * Plain holder of strings identifying the app, session and user, plus a callback URL; all start
 * null.
 */
package com.telnetor.sdk.order;

public class OrderInfo {
    /**
     * appID
     */
    public String appId;
    /**
     * appKey
     */
    public String appKey;
    /**
     * sessionId
     */
    public String sessionId;
    /**
     * 用户ID
     */
    public String userid;
    /**
     * 支付返回路由
     */
    public String callbackUrl;
}
