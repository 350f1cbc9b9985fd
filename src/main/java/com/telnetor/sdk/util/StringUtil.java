package com.telnetor.sdk.util;

/**
 * Text of a resource as a parameter part: trimmed, null as empty.
 */
public class StringUtil {

    public static String convert(String value) {
        return value == null ? "" : value.trim();
    }
}
