package com.telnetor.sdk.core.model;

import java.io.Serializable;

/**
 * The transfer (cash) account the payer can pay from, with its free balance.
 */
public class TransferInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String accountName;
    public String accountType;
    public String freeMoney;
}
