/*
 * Plain holder for a person's real name, ID number, bank card number and mobile, each null until
 * assigned.
 */
package com.telnetor.sdk.order;

public class ContactInfo {
    /**
     *真实姓名
     */
    public String  realName = null;
    /**
     * 身份证号
     */
    public String idNumber = null;
    /**
     * 银行卡号
     */
    public String bankCardNo = null;
    /**
     * 电话号码
     */
    public String mobile = null;
}
