/*
 * Provides a blank test for strings that treats null as blank.
 */
package com.dortefen.loginsdk.utils;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * null、空串或只有空白字符
     */
    public static boolean isBlank(String value) {
        if (value == null) {
            return true;
        }
        // Returns false at the first non-whitespace character. Character.isWhitespace also matches
        // tabs and line breaks, so "\t\n" is blank.
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
