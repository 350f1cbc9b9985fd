package com.telnetor.sdk.util;

import android.text.TextUtils;

/**
 * Describes a WeChat OpenSDK response: its own text when it has one, else the meaning of its
 * errCode (BaseResp.ErrCode).
 */
public class ResponseMessages {

    public static String describe(int errCode, String errStr) {
        if (!TextUtils.isEmpty(errStr)) {
            return errStr;
        }
        switch (errCode) {
            case 0:
                return "成功";
            case -1:
                return "一般错误";
            case -2:
                return "用户取消";
            case -3:
                return "发送失败";
            case -4:
                return "授权被拒绝";
            case -5:
                return "微信版本不支持";
            case -6:
                return "应用被禁止";
            default:
                return "未知错误：" + errCode;
        }
    }
}
