package com.dortefen.commons.utils;

import android.text.TextUtils;

/**
 * Number texts from the server for display.
 */
public final class NumFormatUtils {

    private NumFormatUtils() {
    }

    /**
     * The number trimmed; a missing number shows as "0".
     */
    public static String formatNum(String num) {
        if (TextUtils.isEmpty(num) || TextUtils.isEmpty(num.trim())) {
            return "0";
        }
        return num.trim();
    }
}
