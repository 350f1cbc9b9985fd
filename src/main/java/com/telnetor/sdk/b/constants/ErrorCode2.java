/*
 * Integer result codes; LegacyResult defaults both its codes to CODE_MINUS_1 through
 * LegacyErrorCode.
 */
package com.telnetor.sdk.b.constants;

public class ErrorCode2 {
    public static final int CODE_0 = 0;
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
}
