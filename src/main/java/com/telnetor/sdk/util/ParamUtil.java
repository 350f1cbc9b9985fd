package com.telnetor.sdk.util;

/**
 * Joins parts of a parameter value; null parts count as empty.
 */
public class ParamUtil {

    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }

    public static String fromInt(int value) {
        return String.valueOf(value);
    }
}
