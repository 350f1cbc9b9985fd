package com.dortefen.rx.storage;

/**
 * Key-value storage of strings behind a KvCache engine.
 */
public interface IPersistent {

    boolean contain(String key);

    /**
     * The stored value, or defaultValue when the key is not stored.
     */
    String get(String key, String defaultValue);

    boolean put(String key, String value);

    boolean delete(String key);
}
