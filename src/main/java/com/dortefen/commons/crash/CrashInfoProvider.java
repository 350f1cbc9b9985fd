/*
 * A singleton Bugly crash callback, created on the first getInstance, that attaches the device
 * IMEI, site and phone to each crash report. The values start as "non" and are replaced by
 * setContext and setSiteAndPhone. onCrashHandleStart returns them in a fresh insertion-ordered
 * map.
 */
package com.dortefen.commons.crash;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.commons.device.DeviceUtils2;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashInfoProvider extends CrashReport.CrashHandleCallback {
    private String imei = "non";
    private String site = "non";
    private String phone = "non";

    public static CrashInfoProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setContext(Context context) {
        // A null context leaves the previous IMEI in place.
        if (context != null)
            imei = DeviceUtils2.getImei(context);
    }

    public void setSiteAndPhone(String site, String phone) {
        this.site = site;
        this.phone = phone;
    }

    /**
     * Synchronized so that concurrent crash callbacks build their maps one at a time. The crash
     * arguments are not used.
     */
    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                               String errorStack) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("imei", imei);
        map.put("site", site);
        map.put("phone", phone);
        return map;
    }

    private CrashInfoProvider() {
    }

    private static final class InstanceHolder {
        static CrashInfoProvider INSTANCE = new CrashInfoProvider();
    }
}
