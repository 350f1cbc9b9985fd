package com.telnetor.sdk.utils;

import android.content.Context;

/**
 * Screen size for sizing the SDK's dialogs.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
