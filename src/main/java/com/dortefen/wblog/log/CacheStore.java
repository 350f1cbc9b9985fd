package com.dortefen.wblog.log;

import com.dortefen.log.storage.Store;

/**
 * WLog's small key-value cache, kept in the app's preferences once WLog is initialised.
 */
public class CacheStore {
    private static volatile Store store;

    public static void init(Store store) {
        CacheStore.store = store;
    }

    public static void put(String key, String value) {
        Store s = store;
        if (s != null) {
            s.putString(key, value);
        }
    }

    /**
     * "" when the key is absent or WLog is not initialised.
     */
    public static String get(String key) {
        Store s = store;
        return s == null ? "" : s.getString(key, "");
    }
}
