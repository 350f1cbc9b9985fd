/*
 * Reduces a raw payment reply to a map of one recognised result code and its fixed message, for
 * AlipayPayer.handleResult. The constants name the codes and texts it knows.
 */
package com.telnetor.sdk.d.alipay;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 支付结果解析
 */
public class PayResultParser {

    public static final int CODE_SUCCESS = 9000;
    public static final int ERROR_SYSTEM_CODE = 4000;
    public static final int ERROR_PARAM_CODE = 4001;
    public static final int CANCEL_CODE = 6001;
    public static final int ERROR_NETWORK_CODE = 6002;

    public static final String MSG_SUCCESS = "支付成功";
    public static final String MSG_SYSTEM_ERROR = "系统异常";
    public static final String MSG_PARAM_ERROR = "订单参数错误";
    public static final String MSG_CANCELLED = "您已取消了本次订单的支付";
    public static final String MSG_NETWORK_ERROR = "网络连接异常";

    /**
     * The checks are substring searches in the order 9000, 4000, 4001, 6001, 6002, and the first
     * hit wins. For resultStatus={6001} the first three miss, so code 6001 with the cancel text is
     * returned. A reply containing both 9000 and 6001 counts as 9000. Empty or null input returns
     * null.
     */
    public static HashMap<String, String> parseResult(String originResult) {
        if (TextUtils.isEmpty(originResult)) {
            return null;
        }
        HashMap<String, String> result = new HashMap<String, String>();
        if (originResult.contains(String.valueOf(CODE_SUCCESS))) {
            result.put("code", String.valueOf(CODE_SUCCESS));
            result.put("msg", MSG_SUCCESS);
            return result;
        }

        if (originResult.contains(String.valueOf(ERROR_SYSTEM_CODE))) {
            result.put("code", String.valueOf(ERROR_SYSTEM_CODE));
            result.put("msg", MSG_SYSTEM_ERROR);
            return result;
        }

        if (originResult.contains(String.valueOf(ERROR_PARAM_CODE))) {
            result.put("code", String.valueOf(ERROR_PARAM_CODE));
            result.put("msg", MSG_PARAM_ERROR);
            return result;
        }

        if (originResult.contains(String.valueOf(CANCEL_CODE))) {
            result.put("code", String.valueOf(CANCEL_CODE));
            result.put("msg", MSG_CANCELLED);
            return result;
        }

        if (originResult.contains(String.valueOf(ERROR_NETWORK_CODE))) {
            result.put("code", String.valueOf(ERROR_NETWORK_CODE));
            result.put("msg", MSG_NETWORK_ERROR);
            return result;
        }
        // No known code was found, so the map is empty and callers see null for both code and msg.
        return result;
    }
}
