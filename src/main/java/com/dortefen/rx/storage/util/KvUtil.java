package com.dortefen.rx.storage.util;

import com.dortefen.commons.utils.Md5Utils;

/**
 * Key helpers for the key-value storage.
 */
public class KvUtil {

    /**
     * A stable key made from a name: the name's MD5, in hex, so it is safe in a file name.
     */
    public static String createKey(String name) {
        return Md5Utils.md5(name, "UTF-8");
    }
}
