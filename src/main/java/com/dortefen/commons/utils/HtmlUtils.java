package com.dortefen.commons.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Html.fromHtml for every API level; null is read as an empty string.
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
