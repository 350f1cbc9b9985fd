package com.dortefen.commons.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version and name of the running app from the package manager.
 */
public final class AppVersionUtil {

    private AppVersionUtil() {
    }

    /**
     * The versionName of the manifest.
     *
     * @throws VersionException when the package cannot be read
     */
    public static String getVersionName(Context context) throws VersionException {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            throw new VersionException("cannot read the version of " + context.getPackageName(), e);
        }
    }

    /**
     * The application label, or "" when it cannot be read.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static class VersionException extends Exception {
        public VersionException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
