/*
 * Wraps SharedPreferences with typed put, get, remove, clear, contains and getAll calls, each with
 * a variant that takes a file name and one that uses a fixed default file. Writes pick the editor
 * method from the value's runtime class, and reads pick the getter from the default value's class.
 * Every write is finished through SharedPreferencesCompat, which prefers apply and falls back to
 * commit. All calls read the application context from AppContextHolder.mAppContext.
 */
package com.dortefen.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;

import java.lang.reflect.Method;
import java.util.Map;

public final class SPUtils {
    private SPUtils() {
    }

    /**
     * Default preferences file used by the overloads that take no file name.
     */
    private static final String SHARE_DATA_FILE = "btown_share_data";

    public static void put(String key, Object value) {
        putValue(SHARE_DATA_FILE, key, value);
    }

    /**
     * Does nothing while the app context is unset. Types other than String, Integer, Boolean,
     * Float and Long are stored as their toString text, so a Double is saved as a string. A null
     * value reaches value.toString() and throws NullPointerException.
     */
    public static void putValue(String sharePrefrenceName, String key, Object value) {
        Context context = AppContextHolder.mAppContext;
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(
                sharePrefrenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        SharedPreferencesCompat.applyEditor(editor);
    }

    /**
     * The return type follows the default, and the cast is unchecked. A default of an unsupported
     * type or null yields null. A stored value whose type differs from the default's makes the
     * SharedPreferences getter throw ClassCastException.
     */
    public static <T> T get(String key, T defaultObject) {
        return (T) getValue(SHARE_DATA_FILE, key, defaultObject);
    }

    /**
     * Unlike putValue, there is no check here, so AppContextHolder.mAppContext must already be
     * set.
     */
    public static Object getValue(String sharePrefrenceName, String key, Object defaultObject) {
        SharedPreferences sp = AppContextHolder.mAppContext.getSharedPreferences(sharePrefrenceName,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    public static void remove(String key) {
        removeValue(SHARE_DATA_FILE, key);
    }

    /**
     * The parameter SHARE_DATA_FILE is the caller's file name and shadows the class constant
     * inside this method.
     */
    public static void removeValue(String SHARE_DATA_FILE, String key) {
        SharedPreferences sp = AppContextHolder.mAppContext.getSharedPreferences(SHARE_DATA_FILE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.applyEditor(editor);
    }

    public static void clear() {
        clear(SHARE_DATA_FILE);
    }

    /**
     * Removes every key in the named file, not just those written through this class.
     */
    public static void clear(String SHARE_DATA_FILE) {
        SharedPreferences sp = AppContextHolder.mAppContext.getSharedPreferences(SHARE_DATA_FILE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.applyEditor(editor);
    }

    public static boolean contains(String key) {
        return containsKey(SHARE_DATA_FILE, key);
    }

    public static boolean containsKey(String SHARE_DATA_FILE, String key) {
        SharedPreferences sp = AppContextHolder.mAppContext.getSharedPreferences(SHARE_DATA_FILE,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll() {
        return getAllValues(SHARE_DATA_FILE);
    }

    public static Map<String, ?> getAllValues(String SHARE_DATA_FILE) {
        SharedPreferences sp = AppContextHolder.mAppContext.getSharedPreferences(SHARE_DATA_FILE,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used.
         */
        private static final Method APPLY_METHOD = findApplyMethod();

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * apply writes asynchronously. If the method was not found or invoking it throws, commit
         * writes synchronously instead, so every call still persists the edit.
         */
        public static void applyEditor(final SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                Logger2.e("SPUtils$SharedPreferencesCompat$apply",e);

            }
            editor.commit();
        }
    }
}
