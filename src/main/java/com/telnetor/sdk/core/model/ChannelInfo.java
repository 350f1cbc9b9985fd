package com.telnetor.sdk.core.model;

import java.io.Serializable;

/**
 * The channel ids the server offers for this payment; an empty id means the channel is not
 * offered.
 */
public class ChannelInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String wechat;
    public String alipay;
    public String transfer;
}
