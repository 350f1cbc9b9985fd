/*
 * Read-only holder for a carrier number-fetch result, built from a code and a message; the other
 * fields are exposed only through getters.
 */
package com.dortefen.loginsdk.model;

import org.json.JSONObject;

/**
 * 运营商网关（本机号码一键登录）的取号结果
 */
public class GatewayInfoBean {

    private int code;
    private String msg;
    private String data;
    private String sessionId;
    private JSONObject gatewayJson;

    public GatewayInfoBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public String getSessionId() {
        return sessionId;
    }

    public JSONObject getGatewayJson() {
        return gatewayJson;
    }
}
