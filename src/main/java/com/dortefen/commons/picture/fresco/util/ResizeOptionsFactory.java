/*
 * Maps an integer type code to a fixed width and height for Fresco ResizeOptions, and rejects any
 * other code with an IllegalArgumentException.
 */
package com.dortefen.commons.picture.fresco.util;

import com.facebook.imagepipeline.common.ResizeOptions;

public class ResizeOptionsFactory {

    public static ResizeOptions create(int resizeOptionsType) {
        int width = 0;
        int height = 0;

        switch (resizeOptionsType) {
            case 1:// 200 x 150
                width = 200;
                height = 150;
                break;

            case 2:// 360 x 300
                width = 360;
                height = 300;
                break;

            case 3:// 720 x 600
                width = 720;
                height = 600;
                break;

            default:
                // Only codes other than 1, 2 and 3 reach this branch, so checkResizeType always
                // throws here and the zero-size ResizeOptions below is never built.
                checkResizeType(resizeOptionsType);
                break;
        }

        return new ResizeOptions(width, height);
    }

    public static void checkResizeType(int resizeOptionsType) {
        if (resizeOptionsType != 1
                && resizeOptionsType != 2
                && resizeOptionsType != 3) {
            throw new IllegalArgumentException(
                    "resizeOptionsType is illegal,cause:This resizeOptionsType not supported");
        }
    }

}
