package com.dortefen.commons.picture.fresco.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Turns the image addresses the app gets (web URLs, local paths, res:// and file:// URIs) into the
 * Uri a drawee loads.
 */
public class UrlUtil {

    /**
     * Null for a null or empty address, so the view shows its placeholder.
     */
    public static Uri parseUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return toUri(url);
    }

    /**
     * A plain path (starting with "/") becomes a file Uri; anything else is parsed as it is. A
     * null address gives Uri.EMPTY.
     */
    public static Uri toUri(String url) {
        if (url == null) {
            return Uri.EMPTY;
        }
        if (url.startsWith("/")) {
            return Uri.fromFile(new java.io.File(url));
        }
        return Uri.parse(url);
    }
}
