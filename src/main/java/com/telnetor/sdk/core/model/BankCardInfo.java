/*
 * Holds a bank card's holder name, number and type as strings.
 */
package com.telnetor.sdk.core.model;

public class BankCardInfo {
    public String cardHolder;
    public String cardNo;
    public String cardType;
}
