/*
 * Key-value persistence contract for booleans, strings and ints. Each getter takes the value to
 * return when the key has no entry.
 */
package com.dortefen.log.storage;

public interface Store {
    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void remove(String key);
}
