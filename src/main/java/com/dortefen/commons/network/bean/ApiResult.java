package com.dortefen.commons.network.bean;

/**
 * Envelope of every app API answer: {"code": 0, "msg": "...", "data": ...}. Code 0 means success;
 * any other code carries the reason in msg.
 */
public class ApiResult<T> {

    public static final int CODE_SUCCESS = 0;

    private int code = -1;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
