package com.telnetor.sdk.core.model;

import java.io.Serializable;

/**
 * One account of the payer as the server sends it (accountInfo); passed between the SDK's
 * screens, so it is Serializable. Unset fields are null.
 */
public class AccountInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String accountName;
    public String accountUnitCNY;
    public String remainMoney;
    public String freeMoney;
    /**
     * Label of the gift row of the recharge page; empty when recharging gives no gift.
     */
    public String giftMsg;
    public String inputTitle;
    public String inputMsg;
}
