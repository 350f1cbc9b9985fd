package com.telnetor.sdk.base.util;

import android.content.Context;

/**
 * dp to pixels on the device's screen.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
