/*
 * Payment outcome holder whose code starts at -1 and message at null until a result fills them.
 */
package com.telnetor.sdk.order;

public class PayResult {
    /**
     * codigo
     */
    public int code = -1;
    /**
     * messaje
     */
    public String message = null;
    /**
     * 金额
     */
    public String cashmoney;
    /**
     * numeroDeTransaccion
     */
    public String orderId;
}
