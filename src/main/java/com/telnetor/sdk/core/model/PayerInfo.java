/*
 * Holds a payer's ID card number, name and phone as plain strings.
 */
package com.telnetor.sdk.core.model;

public class PayerInfo {
    public String idCard;
    public String name;
    public String phone;
}
