package com.telnetor.sdk.base.result;

/**
 * Codes a request reports itself when the server gave no usable reply.
 */
public enum ResultCode {
    /**
     * No reply, or one that is not text: the request failed on the way.
     */
    EMPTY_RESULT(-1000, "网络异常，请稍后重试");

    private final int value;
    private final String message;

    ResultCode(int value, String message) {
        this.value = value;
        this.message = message;
    }

    public int getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }
}
