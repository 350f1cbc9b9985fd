/*
 * Typed wrappers over one private SharedPreferences file, looked up again on every call from
 * LoginConfig.appContext. While that context is null, reads return the given default and writes
 * are dropped. Named accessors for id58, device id, the stored ticket, the older JSON ticket list
 * and the migration flag sit on top of the generic get and put methods. Writes use apply, so the
 * disk write is asynchronous, but the new value is visible to later reads in the same process at
 * once.
 */
package com.dortefen.loginsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.loginsdk.login.LoginConfig;

/**
 * 登录SDK的本地存储（SharedPreferences），未初始化上下文时读取返回默认值、写入被忽略
 */
public final class LoginPreferences {

    private static final String PREFS_NAME = "com.dortefen.loginsdk";

    private static final String KEY_ID58 = "id58";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_STORED_TICKET = "stored_ticket";
    private static final String KEY_SAVED_TICKETS = "saved_tickets";
    private static final String KEY_TICKET_MIGRATION_NEEDED = "ticket_migration_needed";

    private LoginPreferences() {
    }

    /**
     * Returns null when no context is set. Every caller checks for null before using the result.
     */
    private static SharedPreferences prefs() {
        Context context = LoginConfig.appContext;
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        SharedPreferences sp = prefs();
        return sp == null ? def : sp.getString(key, def);
    }

    public static void putString(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        SharedPreferences sp = prefs();
        return sp == null ? def : sp.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static int getInt(String key, int def) {
        SharedPreferences sp = prefs();
        return sp == null ? def : sp.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    /**
     * All removals share one editor and one apply. An empty keys array still applies an empty
     * edit.
     */
    public static void remove(String... keys) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            for (String key : keys) {
                editor.remove(key);
            }
            editor.apply();
        }
    }

    public static String getId58() {
        return getString(KEY_ID58, "");
    }

    public static void saveId58(String id58) {
        putString(KEY_ID58, id58);
    }

    public static String getDeviceId() {
        return getString(KEY_DEVICE_ID, "");
    }

    public static void saveDeviceId(String deviceId) {
        putString(KEY_DEVICE_ID, deviceId);
    }

    /**
     * 保存单独存放的登录票据（空串即清除）
     */
    public static void saveTicket(String ticket) {
        // Same as setStoredTicket. Clearing stores "", which getStoredTicket cannot tell apart
        // from a ticket that was never saved.
        setStoredTicket(ticket);
    }

    public static String getStoredTicket() {
        return getString(KEY_STORED_TICKET, "");
    }

    public static void setStoredTicket(String ticket) {
        putString(KEY_STORED_TICKET, ticket);
    }

    /**
     * 旧版本以json串保存的票据列表
     */
    public static String getSavedTickets() {
        return getString(KEY_SAVED_TICKETS, "");
    }

    public static void setSavedTickets(String ticketsJson) {
        putString(KEY_SAVED_TICKETS, ticketsJson);
    }

    public static boolean isTicketMigrationNeeded() {
        // Defaults to true, so an install that never wrote the flag counts as needing migration
        // until setTicketMigrationNeeded(false) is called.
        return getBoolean(KEY_TICKET_MIGRATION_NEEDED, true);
    }

    public static void setTicketMigrationNeeded(boolean needed) {
        putBoolean(KEY_TICKET_MIGRATION_NEEDED, needed);
    }
}
