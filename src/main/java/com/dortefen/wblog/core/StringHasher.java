package com.dortefen.wblog.core;

import com.dortefen.commons.utils.Md5Utils;

/**
 * Hashes ids before they are cached, so the cache holds no plain user ids.
 */
public class StringHasher {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes; null for null.
     */
    public static String hash(String text) {
        if (text == null) {
            return null;
        }
        return Md5Utils.md5(text, "UTF-8");
    }
}
