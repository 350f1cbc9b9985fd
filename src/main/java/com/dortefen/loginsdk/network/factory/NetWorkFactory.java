/*
 * Builds a device fingerprint string by joining brand, model, OS version and the device's unique
 * id with '|', with null or empty parts written as empty text.
 */
package com.dortefen.loginsdk.network.factory;

import android.text.TextUtils;

import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.utils.DeviceUtils;

/**
 * 网络请求相关的设备信息
 */
public final class NetWorkFactory {

    private NetWorkFactory() {
    }

    /**
     * 设备指纹：品牌、型号、系统版本与设备唯一标识拼成的串
     */
    public static String getFingerPoint() {
        StringBuilder sb = new StringBuilder();
        append(sb, DeviceUtils.getBrand());
        append(sb, DeviceUtils.getModel());
        append(sb, DeviceUtils.getOsVersion());
        append(sb, DeviceUtils.getUniqueId(LoginConfig.appContext));
        return sb.toString();
    }

    private static void append(StringBuilder sb, String value) {
        // A separator is added only once something has already been appended. Brand "A", empty
        // model, OS "9" and id "x" give "A||9|x", but an empty brand followed by "M" gives "M|…"
        // with no leading '|'.
        if (sb.length() > 0) {
            sb.append('|');
        }
        sb.append(TextUtils.isEmpty(value) ? "" : value);
    }
}
