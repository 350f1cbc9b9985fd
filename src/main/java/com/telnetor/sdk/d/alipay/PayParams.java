package com.telnetor.sdk.d.alipay;

/**
 * Holds the raw order fields that AlipayPayer.buildPayString quotes and joins, in its own fixed
 * order, into one order string.
 */
public class PayParams {
    public String inputCharset;
    public String body;
    public String itBPay;
    public String notifyUrl;
    public String outTradeNo;
    public String partner;
    public String paymentType;
    public String sellerId;
    public String service;
    public String subject;
    public String totalFee;
    public String sign;
    public String signType;
    public String extraData;
    public String returnUrl;
}
