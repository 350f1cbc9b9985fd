/*
 * Defines the result codes for third-party authorisation and maps each one to a user-facing
 * message. Any code outside 0 to 4 gets the failure text, the same as ERROR.
 */
package com.dortefen.loginsdk.utils;

import android.text.TextUtils;

/**
 * 三方授权（微信、QQ、人脸等）结果码：0成功，1取消，2失败，3模块未初始化，4未安装客户端
 */
public final class ResultCodes {

    public static final int OK = 0;
    public static final int CANCEL = 1;
    public static final int ERROR = 2;
    public static final int NOT_INJECTED = 3;
    public static final int NOT_INSTALLED = 4;

    private ResultCodes() {
    }

    public static String getMessage(int resultCode) {
        switch (resultCode) {
            case OK:
                return "授权成功";
            case CANCEL:
                return "授权取消";
            case NOT_INJECTED:
                return "授权模块未初始化";
            case NOT_INSTALLED:
                return "未安装客户端";
            case ERROR:
            default:
                return "授权失败";
        }
    }

    public static boolean isEmpty(String value) {
        // Checks the trimmed value as well, so "   " counts as empty along with null and "".
        return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim());
    }
}
