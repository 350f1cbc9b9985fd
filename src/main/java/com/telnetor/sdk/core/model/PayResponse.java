/*
 * A payment reply with an id and a cash amount; resultStatus defaults to -1.
 */
package com.telnetor.sdk.core.model;

public class PayResponse {
    public int resultStatus = -1;
    public String message = null;
    public String payId;
    public String cashmoney;
}
