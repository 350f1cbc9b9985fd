/*
 * Implements Store on a private SharedPreferences file named tracker. Each write opens its own
 * editor and calls commit(), which writes to disk synchronously on the calling thread. The lint
 * suppression silences the warning that prefers apply().
 */
package com.dortefen.log.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

@SuppressLint("ApplySharedPref")
public class SharedPrefsStore implements Store {
    private static final String PREFS_NAME = "tracker";

    private SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Reads come from the in-memory copy. A key stored under a different type makes the typed
        // getter throw ClassCastException.
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

}
