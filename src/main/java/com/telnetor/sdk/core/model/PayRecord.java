/*
 * A payment record: resultStatus starts at -1 and message at null until they are set.
 */
package com.telnetor.sdk.core.model;

public class PayRecord {
    public int resultStatus = -1;
    public String message = null;
    public String payId;
    public String finishTime;
    public String status;
}
