/*
 * Authorization result parsed from JSON. Fields default to code -1 and empty strings, so a bean
 * built from an empty object reads as a failure.
 */
package com.dortefen.loginsdk.auth.bean;

import org.json.JSONObject;

/**
 * 授权结果：code为0时token有效
 */
public class ResponseAuthBean {

    private int code = -1;
    private String msg = "";
    private String appId = "";
    private String token = "";

    public static ResponseAuthBean fromJson(JSONObject json) {
        ResponseAuthBean bean = new ResponseAuthBean();
        // A missing or non-numeric code gives -1, so only an explicit 0 counts as success.
        bean.code = json.optInt("code", -1);
        bean.msg = json.optString("msg");
        bean.appId = json.optString("appid");
        bean.token = json.optString("token");
        return bean;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Only code and appId are printed; msg and token are left out.
        return "ResponseAuthBean{code=" + code + ", appId=" + appId + "}";
    }
}
