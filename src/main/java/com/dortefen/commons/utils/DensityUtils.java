package com.dortefen.commons.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion, rounded to the nearest pixel.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    /**
     * Uses the screen density of the system resources, for callers without a context.
     */
    public static int dp2px(float dp) {
        return toPx(Resources.getSystem().getDisplayMetrics().density, dp);
    }

    private static int toPx(float density, float dp) {
        return (int) (dp * density + 0.5f);
    }
}
