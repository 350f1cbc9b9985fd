/*
 * String status codes; LegacyPayConstants extends this class unchanged.
 */
package com.telnetor.sdk.b.constants;

public class PayStatusCodes {
    public static final String STATUS_100 = "100";
    public static final String STATUS_200 = "200";
    public static final String STATUS_300 = "300";
}
