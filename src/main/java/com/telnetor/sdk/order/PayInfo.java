/*
 * Plain holder of account, channel and recharge configuration strings, all null until assigned.
 */
package com.telnetor.sdk.order;

public class PayInfo {
    /**
     *  账户
     */
    public String accountNo;
    /**
     * Name
     */
    public  String accountName;
    /**
     * 渠道ID
     */
    public String channel;
    /**
     * 充值用到的配置
     */
    public String extra;
    /**
     * 充值备注
     */
    public String remark;
}
