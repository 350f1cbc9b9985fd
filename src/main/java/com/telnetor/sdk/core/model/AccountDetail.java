/*
 * Holds one account's unit, name, channel, payer, channel details and its list of account entries.
 */
package com.telnetor.sdk.core.model;

import java.util.List;

public class AccountDetail {
    public String accountUnit;
    public String accountName;
    public String channelCode;
    public String channelName;

    public PayerInfo payer;
    public ChannelInfo channelInfo;
    public List<AccountInfoModel> accounts;
}
