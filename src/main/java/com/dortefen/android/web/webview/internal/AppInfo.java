package com.dortefen.android.web.webview.internal;

/**
 * App package and version for the web library, as the app's AppInfo holds them.
 */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getPackageName() {
        return com.dortefen.commons.AppInfo.packageName;
    }

    public static String getVersionName() {
        return com.dortefen.commons.AppInfo.versionName;
    }
}
