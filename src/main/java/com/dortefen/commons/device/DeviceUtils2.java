/*
 * Static helpers for screen metrics, dip conversion and device identifiers; each takes a Context
 * and keeps no state. The identifier methods turn a null context, a missing permission, a null
 * value or an exception into "", so their callers always get a string back.
 */
package com.dortefen.commons.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.dortefen.commons.utils.DensityUtils;

/**
 * Screen size and device identifiers.
 */
public final class DeviceUtils2 {

    /**
     * Private so the class is never instantiated.
     */
    private DeviceUtils2() {
    }

    public static int getScreenWidth(Context context) {
        // Pixels from the resources' display metrics, so the value follows the current
        // orientation.
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int fromDipToPx(Context context, int dip) {
        // Delegates the conversion to DensityUtils.dip2px.
        return DensityUtils.dip2px(context, dip);
    }

    /**
     * The IMEI (device id of the telephony service); "" without READ_PHONE_STATE or when the
     * device has none.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // The null check comes first because the permission check itself needs the context.
        if (context == null || context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null service or id gives ""; the catch below turns any exception thrown while
            // reading it into "" as well.
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The Android id of the device; "" when it cannot be read.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // The id is read through the content resolver; a null result is mapped to "".
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
