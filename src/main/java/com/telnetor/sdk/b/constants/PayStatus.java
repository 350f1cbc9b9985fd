/*
 * Integer payment states zero to four; no meaning is attached here.
 */
package com.telnetor.sdk.b.constants;

public class PayStatus {
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
}
