/*
 * Opens one SharedPreferences file by name and mode and keeps every value as a string entry.
 */
package com.dortefen.rx.storage.module.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file. Writes are committed, so their result tells whether they reached
 * the disk.
 */
public class SPRequest {

    private final SharedPreferences preferences;

    public SPRequest(Context context, String name, int mode) {
        this.preferences = context.getSharedPreferences(name, mode);
    }

    public boolean contain(String key) {
        return preferences.contains(key);
    }

    public String get(String key, String defaultValue) {
        // If the key holds a value that is not a string, getString throws ClassCastException
        // instead of returning defaultValue.
        return preferences.getString(key, defaultValue);
    }

    public boolean put(String key, String value) {
        // commit blocks the calling thread until the write finishes, and returns false when it
        // fails.
        return preferences.edit().putString(key, value).commit();
    }

    public boolean delete(String key) {
        return preferences.edit().remove(key).commit();
    }
}
