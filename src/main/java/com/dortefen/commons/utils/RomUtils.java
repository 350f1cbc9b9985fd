package com.dortefen.commons.utils;

import android.os.Build;

/**
 * Detection of vendor ROMs whose status bar needs special handling.
 */
public final class RomUtils {

    private RomUtils() {
    }

    /**
     * Meizu's Flyme names itself in the build display id.
     */
    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        return display != null && display.toLowerCase().contains("flyme");
    }
}
