/*
 * Picks one of three size tiers, 1080, 720 or 480, from the screen's shorter side, with a matching
 * quality number and a byte limit derived from that size.
 */
package com.dortefen.commons.utils;

import android.app.Activity;

import com.dortefen.commons.device.DeviceUtils2;

public class ScreenConfig {
    public final int baseSize;
    public final int quality;
    public final int maxBytes;

    public ScreenConfig(Activity activity) {
        int w = DeviceUtils2.getScreenWidth(activity);
        int h = DeviceUtils2.getScreenHeight(activity);
        // Keeps the shorter side, so landscape and portrait give the same tier.
        if (w > h)
            w = h;
        // For example, a short side of 900 falls into the 720 tier.
        if(w>=1080) {
            baseSize=1080;
            quality = 1000;
        } else if (w >= 720) {
            baseSize = 720;
            quality = 500;
        } else {
            baseSize=480;
            quality = 180;
        }
        // 以短边为宽、按 3:4 比例计算的面积
        maxBytes = baseSize * (baseSize * 4) / 3;
    }
}
