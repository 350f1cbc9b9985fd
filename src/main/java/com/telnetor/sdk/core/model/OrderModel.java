package com.telnetor.sdk.core.model;

import java.io.Serializable;

/**
 * An order as the server reports it (orderInfo). status "success" means paid; finishTime is in
 * milliseconds.
 */
public class OrderModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String payId;
    public String status;
    public String orderMoney;
    public String finishTime;
}
