/*
 * Plain mutable holder for one HTTP exchange: the status code, the full body text, and one value
 * per header name, as filled by NetRequestHelper.request.
 */
package com.dortefen.loginsdk.network;

import java.util.Map;

/**
 * 一次http请求的原始结果
 */
public class NetResponse {

    public int code;
    public String body;
    /** 响应头，同名只保留第一个 */
    public Map<String, String> headers;

    public NetResponse(int code, String body, Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }
}
