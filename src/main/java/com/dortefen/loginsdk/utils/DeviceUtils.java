/*
 * Supplies device details for request headers. Identifiers come through DeviceUtils2, model, brand
 * and OS version come from android.os.Build, and a random id is kept in LoginPreferences.
 * getUniqueId prefers the IMEI and uses the device id when the IMEI string is empty. getSourceID
 * creates its UUID on the first call and returns the stored value afterwards. The Context-taking
 * screen and operator helpers return an empty string for a null context, and a separate helper
 * hides the soft keyboard for the focused view.
 */
package com.dortefen.loginsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.loginsdk.storage.LoginPreferences;

import java.util.UUID;

/**
 * 请求header中的设备信息，设备标识取自公共的DeviceUtils2
 */
public final class DeviceUtils {

    /**
     * Preference key under which getSourceID stores its generated UUID.
     */
    private static final String KEY_SOURCE_ID = "source_id";

    private DeviceUtils() {
    }

    public static String getImei(Context context) {
        return DeviceUtils2.getImei(context);
    }

    /**
     * 读取到的真实IMEI，读不到时为空串
     */
    public static String getmReallyImei(Context context) {
        return DeviceUtils2.getImei(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceUtils2.getDeviceId(context);
    }

    /**
     * 设备唯一标识：有IMEI用IMEI，否则用Android id
     */
    public static String getUniqueId(Context context) {
        String imei = DeviceUtils2.getImei(context);
        // TextUtils.isEmpty is true for both null and "", so either result from getImei makes the
        // device id the answer.
        return TextUtils.isEmpty(imei) ? DeviceUtils2.getDeviceId(context) : imei;
    }

    /**
     * 本次安装生成并保存的随机标识
     */
    public static String getSourceID() {
        String id = LoginPreferences.getString(KEY_SOURCE_ID, "");
        // An empty stored value counts as never generated: a new random UUID is written back so
        // later calls read the same id.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            LoginPreferences.putString(KEY_SOURCE_ID, id);
        }
        return id;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 屏幕高x宽，如"1920x1080"
     */
    public static String getDisplayHxW(Context context) {
        if (context == null) {
            return "";
        }
        return DeviceUtils2.getScreenHeight(context) + "x" + DeviceUtils2.getScreenWidth(context);
    }

    /**
     * 运营商名称
     */
    public static String getCellInfo(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSystemService may return null, and a null operator name becomes "". Any exception
            // from the telephony service is also turned into "", so this method does not return
            // null.
            String operator = tm != null ? tm.getNetworkOperatorName() : null;
            return operator == null ? "" : operator;
        } catch (Exception e) {
            return "";
        }
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        // Hiding the keyboard needs a window token, which comes from the focused view; with no
        // focused view nothing is hidden.
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
