package com.telnetor.sdk.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic in decimal, so amounts like 0.1 add up exactly.
 */
public class MoneyUtils {

    /**
     * What is left to pay after the balance: orderMoney minus balance, negative when the balance
     * covers more than the order.
     */
    public static double calcNeedToPay(double orderMoney, double balance) {
        return BigDecimal.valueOf(orderMoney).subtract(BigDecimal.valueOf(balance)).doubleValue();
    }
}
