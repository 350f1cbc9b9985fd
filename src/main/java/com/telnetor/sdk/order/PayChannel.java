/*
 * Describes one payment channel for display; a channel starts enabled and unchecked until these
 * flags change.
 */
package com.telnetor.sdk.order;

/**
 * 支付渠道信息
 */

public class PayChannel {

    public String payId;
    public String name;
    public String id;
    public String tag;
    public String desc;
    /**
     * 是否可用
     */
    public boolean enable = true;
    /**
     * 是否点击
     */
    public boolean checked;
}
