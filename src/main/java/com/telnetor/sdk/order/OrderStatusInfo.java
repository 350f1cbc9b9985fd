/*
 * Three public string fields, each null until assigned.
 */
package com.telnetor.sdk.order;

/**
 * 订单状态查询返回值
 */

public class OrderStatusInfo {

    public String status;
    public String orderId;
    public String cashmoney;

}
