package com.telnetor.sdk.order;

import java.io.Serializable;

/**
 * One row of the order-detail dialog: a label and its value.
 */
public class OrderDetailModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mKey;
    public String mValue;
}
