/*
 * Chooses image and thumbnail sizes from the shorter screen side: 640 and 150 when that side is at
 * least 640, else 480 and 100.
 */
package com.dortefen.wbtown.components.gallery;

import android.app.Activity;

import com.dortefen.commons.device.DeviceUtils2;

public class GalleryConfig {
    public final int imageSize;
    public final int thumbSize;
    public final int maxPixels;

    public GalleryConfig(Activity activity) {
        int width = DeviceUtils2.getScreenWidth(activity);
        int height = DeviceUtils2.getScreenHeight(activity);
        int minLen = width < height ? width : height;
        if (minLen >= 640) {
            imageSize = 640;
            thumbSize = 150;
        } else {
            imageSize = 480;
            thumbSize = 100;
        }
        // A 3:4 area in integer math: 640 × 2560 / 3 = 546133, or 307200 when imageSize is 480.
        this.maxPixels = imageSize * (imageSize * 4) / 3;
    }
}
