/*
 * Maps codes to Chinese result text; getFailMessage ignores its code.
 */
package com.telnetor.sdk.b.messages;

public class PayMessages {
    public static String getFailMessage(int errorCode) {
        return "支付失败";
    }

    public static String getResultMessage(int errorCode) {
        return errorCode == 0?"支付成功":(errorCode == 1?"充值成功":"操作失败");
    }
}
