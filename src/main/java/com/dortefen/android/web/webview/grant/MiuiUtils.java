/*
 * Reports whether the device runs MIUI, caching the answer in the private "webview" preferences.
 * The first call loads build.prop from the system root directory and checks for the MIUI
 * version-name property; later calls just read the stored boolean.
 */
package com.dortefen.android.web.webview.grant;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.dortefen.android.web.log.WebLog;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class MiuiUtils {

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String PREF_IS_MIUI = "isMIUI";

    @Deprecated
    public static boolean isMiui(Context context) {
        // A null context yields false and nothing is cached.
        if (null == context) {
            return false;
        }
        final SharedPreferences preferences = context.getSharedPreferences("webview", Context.MODE_PRIVATE);
        if (preferences.contains(PREF_IS_MIUI)) {
            return preferences.getBoolean(PREF_IS_MIUI, false);
        }

        final Properties properties = new Properties();
        try {
            WebLog.logger.e("MIUIUtils", "directory:" + Environment.getRootDirectory());
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(),
                    "build.prop"))) {
                properties.load(in);
            }
        } catch (Exception e) {
            WebLog.logger.e("MIUIUtils", "load build.prop error", e);
            // Read failures return false without storing it, so a later call tries the file again.
            return false;
        }
        // Only presence matters; any value, even an empty one, counts as MIUI.
        boolean isMiui = properties.getProperty(KEY_MIUI_VERSION_NAME) != null;
        WebLog.logger.e("MIUIUtils", "isMIUI:" + isMiui);
        preferences.edit().putBoolean(PREF_IS_MIUI, isMiui).apply();
        return isMiui;
    }
}
