/*
 * Holds one follow-up action that the server attaches to a login result. fromJson reads it from a
 * JSON object, and the getters return it unchanged.
 */
package com.dortefen.loginsdk.model;

import org.json.JSONObject;

/**
 * 登录成功后服务端要求先完成的动作，如完善个人信息页（argkey为bootpageurl，argvalue为页面地址）
 */
public class PreCallbackBean {

    private int status;
    private String argKey;
    private String argValue;

    public int getStatus() {
        return status;
    }

    public String getArgKey() {
        return argKey;
    }

    public String getArgValue() {
        return argValue;
    }

    /**
     * Uses opt lookups, so a missing "status" becomes 0 and a missing "argkey" or "argvalue"
     * becomes an empty string instead of throwing; json itself must not be null.
     */
    public static PreCallbackBean fromJson(JSONObject json) {
        PreCallbackBean bean = new PreCallbackBean();
        bean.status = json.optInt("status");
        bean.argKey = json.optString("argkey");
        bean.argValue = json.optString("argvalue");
        return bean;
    }
}
