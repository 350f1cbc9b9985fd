/*
 * Holds a device's identifying and environment values as public string fields, with an optional
 * latitude/longitude pair. toString builds a one-line log summary, and equals(DeviceInfo) decides
 * whether two records describe the same device using case-insensitive field comparisons.
 */
package com.dortefen.wbpush.parameter.bean;

import android.text.TextUtils;

import com.dortefen.wbpush.PushUtils;

public class DeviceInfo {

    public String brand;
    public String imei;
    public String android_id;
    public String pseudo_unique_id;
    public String mac;
    public String appid;
    public String appver;
    public String devtmodel;
    public String osver;
    public String pn;
    public String ip;
    public Location location;// 地理位置相关信息
    public String sdkversion;
    public String bt_mac;

    public static class Location {
        public String lat;
        public String lon;
    }

    @Override
    public String toString() {
        // Only some fields are printed: android_id, pseudo_unique_id, sdkversion and bt_mac never
        // appear, and location is appended only when set.
        String log = "brand:" + brand + " IMEI:" + imei +
                " MAC:" + mac + " appID:" + appid
                + " appVersion:" + appver
                + " devModel:" + devtmodel + " osVersion:"
                + osver + " pn:" + pn + " ip:" + ip;
        if (location != null) {
            log += " lat:" + location.lat + " lon:" + location.lon;
        }
        return log;
    }

    /**
     * Takes a DeviceInfo rather than Object, and info must be non-null because its fields are read
     * directly.
     */
    public boolean equals(DeviceInfo info) {
        if (null == brand || null == appver || null == appid ||
                null == devtmodel || null == osver || null == pn) {
            PushUtils.logDebug("DeviceInfo", "some is null ");
            return false;
        }
        // A mac or imei set on this object must match info's, ignoring case, or the result is
        // false before any pair is tried. Example: mac "AA" against "aa", imei null and equal
        // brands gives true through the brand clause.
        if ((mac != null && !mac.equalsIgnoreCase(info.mac)) ||
                (imei != null && !imei.equalsIgnoreCase(info.imei))) {
            return false;
        }

        // 任一字段组合相符即视为同一设备
        return ((this.brand.equalsIgnoreCase(info.brand)
                && (TextUtils.isEmpty(this.imei) || this.imei
                .equalsIgnoreCase(info.imei)))
                || ((TextUtils.isEmpty(this.mac) || this.mac
                .equalsIgnoreCase(info.mac)) && appver
                .equalsIgnoreCase(info.appver))
                || (appid.equalsIgnoreCase(info.appid) && devtmodel
                .equalsIgnoreCase(info.devtmodel)) || (osver
                .equalsIgnoreCase(info.osver) && pn
                .equalsIgnoreCase(info.pn)));
    }

}
