package com.dortefen.log.util;

import android.os.Build;

import com.dortefen.log.Tracker;

/**
 * Short descriptions that the backend binds to the device on the log server.
 */
public class DeviceInfo2 {

    /**
     * The Tracker's identifier (kept from the last run until the app sets one); "" when none.
     */
    public static String getUserInfo() {
        String id = Tracker.getIdentifier();
        return id == null ? "" : id;
    }

    /**
     * Maker, model and Android version, e.g. "Xiaomi MI 8 Android 10".
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
