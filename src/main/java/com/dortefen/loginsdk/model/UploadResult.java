/*
 * Immutable result of an image upload. toJson renders it as a JSON string that is passed back to a
 * web page unchanged.
 */
package com.dortefen.loginsdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片上传结果，toJson的结果原样回传给web页面
 */
public class UploadResult {

    private final int code;
    private final String msg;
    private final String url;

    public UploadResult(int code, String msg, String url) {
        this.code = code;
        this.msg = msg;
        this.url = url;
    }

    /**
     * Always writes "code", plus "msg" unless it is null. A "data" object holding "url" is added
     * only when url is non-null: code 0, msg "ok", url "u" gives
     * {"code":0,"msg":"ok","data":{"url":"u"}}, while a null url gives no "data" key.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            if (url != null) {
                JSONObject data = new JSONObject();
                data.put("url", url);
                json.put("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
