/*
 * Reports the device as not MIUI: isMiui returns false for any context.
 */
package com.dortefen.commons.grant;

import android.content.Context;

public class MiuiChecker {
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String MIUI_FLAG_NAME = "isMIUI";

    public static boolean isMiui(Context context){
        return false;
    }
}
