/*
 * Maps the SDK's own integer error codes to user-facing messages, held in a SparseArray that the
 * static block fills once.
 */
package com.dortefen.loginsdk.utils;

import android.util.SparseArray;

/**
 * 登录SDK自身产生的错误码与对应提示
 */
public final class ErrorCode {

    private static final SparseArray<String> MESSAGES = new SparseArray<>();

    static {
        MESSAGES.put(0, "成功");
        MESSAGES.put(1, "网络异常，请稍后重试");
        MESSAGES.put(4, "网络不可用，请检查网络设置");
        MESSAGES.put(-1, "操作失败，请重试");
        MESSAGES.put(-4, "请求异常，请稍后重试");
        MESSAGES.put(-101, "登录失败，请重试");
        MESSAGES.put(-102, "登录失败，请检查网络后重试");
        MESSAGES.put(-103, "验证失败，缺少跳转地址");
        MESSAGES.put(-104, "参数错误");
        MESSAGES.put(-128, "绑定失败，请重试");
        MESSAGES.put(-129, "已取消");
        MESSAGES.put(-132, "验证失败，请重试");
        MESSAGES.put(-136, "授权完成");
        MESSAGES.put(-142, "已取消换绑");
        MESSAGES.put(-143, "注销账号失败");
        MESSAGES.put(-144, "解除绑定失败，请重试");
    }

    private ErrorCode() {
    }

    public static String getErrorMsg(int code) {
        // Unknown codes fall back to the message stored for -1, so getErrorMsg(-999) returns the
        // same text as getErrorMsg(-1).
        return MESSAGES.get(code, MESSAGES.get(-1));
    }
}
