package com.dortefen.commons.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.dortefen.commons.AppInfo;
import com.dortefen.commons.device.DeviceUtils2;
import com.google.gson.Gson;

/**
 * The app's common request parameters.
 */
public class ParamUtils {

    private ParamUtils() {
    }

    /**
     * AppInfo.reportInfo completed with what the context tells (package, channel, SDK level,
     * screen and device id), as one JSON object of strings; unset fields are left out. Runs
     * AppInfo.onCreate first if it has not run yet.
     */
    public static String buildCommonParams(Context context) {
        if (TextUtils.isEmpty(AppInfo.versionName)) {
            AppInfo.onCreate(context);
        }
        AppInfo.ReportInfo info = AppInfo.reportInfo;
        info.setPackageName(AppInfo.packageName);
        info.setChannel(AppInfo.channel);
        info.setSdkVersion(String.valueOf(Build.VERSION.SDK_INT));
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            info.setScreenWidth(String.valueOf(metrics.widthPixels));
            info.setScreenHeight(String.valueOf(metrics.heightPixels));
            info.setDensity(String.valueOf(metrics.density));
            info.setImei(DeviceUtils2.getImei(context));
        }
        return new Gson().toJson(info);
    }
}
