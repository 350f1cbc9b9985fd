/*
 * Carries the get_recharge web action for RechargeHandler: the Pay58 order, a callback name,
 * whether the amount may be edited, a sign and a pay-channel string. isNewApi decides the
 * handler's path by comparing the stored balance type with NEW_API_BALANCE_TYPE.
 */
package com.dortefen.wbtown.hybrid.beans;

import android.text.TextUtils;

import com.telnetor.sdk.order.Order;
import com.dortefen.android.web.parse.ActionBean;

public class RechargeBean extends ActionBean {
    public String callback = null;
    /**
     * Passed to the SDK's setRechargeEditable; it stays false unless set.
     */
    public boolean rechargeEdit = false;
    private String sign = null;
    public Order order;
    /**
     * RechargeHandler matches this by substring, so one string can name several channels.
     */
    private String payType;
    static final String NEW_API_BALANCE_TYPE = "200";
    private String mBalanceType;

    public RechargeBean() {
        super("get_recharge");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public void setBalanceType(String balanceType) {
        mBalanceType = balanceType;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public boolean isNewApi() {
        // Example: "200" gives true, while null, "" or any other value gives false. The emptiness
        // test runs first, so equals is never called on null.
        return !TextUtils.isEmpty(mBalanceType) && mBalanceType.equals(NEW_API_BALANCE_TYPE);
    }
}
