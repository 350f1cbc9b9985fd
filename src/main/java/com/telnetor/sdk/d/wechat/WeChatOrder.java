package com.telnetor.sdk.d.wechat;

/**
 * Carries the order fields that WeChatPayer.payOrder copies into a PayReq.
 */
public class WeChatOrder {
    public String appid;
    public String packageValue;
    public String nonceStr;
    public String partnerId;
    public String timestamp;
    public String prepayId;
    public String sign;
    public String extraData;
}
