package com.dortefen.commons.utils;

import android.text.TextUtils;

/**
 * Helpers for texts that come from the server and may be null.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The text itself, or "" for null.
     */
    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    public static String safeText(String text) {
        return safeString(text);
    }

    /**
     * The text trimmed, or "" for null.
     */
    public static String format(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * Server texts may carry HTML markup (colours, bold) and line breaks: line breaks become
     * &lt;br&gt; and the whole is rendered with HtmlUtils.
     */
    public static CharSequence formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return HtmlUtils.fromHtml(text.replace("\r\n", "\n").replace("\n", "<br>"));
    }
}
