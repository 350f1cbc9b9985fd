/*
 * Shared constants for the Fresco cache setup: default and small cache sizes in bytes, the default
 * bitmap pixel format, a log tag, byte units, level numbers and directory names. CacheConfig takes
 * its fallback memory size and pixel format from here.
 */
package com.dortefen.commons.picture.fresco.factory;

import android.graphics.Bitmap;

import com.dortefen.commons.AppConfig;

public class CacheConstants {

    public static final String LOG_TAG = "fresco_wbtown";

    /**
     * 默认内存缓存空间为 60M
     */
    public static final int DEFAULT_MEMORY_CACHE_SIZE = 60 * 1024 * 1024;
    /**
     * 默认磁盘缓存空间为 20M
     */
    public static final int DEFAULT_DISK_CACHE_SIZE = 20 * 1024 * 1024;
    /**
     * 小缓存空间 8M
     */
    public static final int SMALL_CACHE_SIZE = 8 * 1024 * 1024;

    /**
     * True exactly when AppConfig.isRelease is false, read once when this class is initialized.
     */
    public static final boolean DEBUG = !AppConfig.isRelease;

    /**
     * 默认是 Bitmap.Config.ARGB_8888 ，但是换成`RGB_565`能够节省一半内存的开销。
     */
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * MB is 1048576 bytes, so DEFAULT_DISK_CACHE_SIZE equals 20 * MB = 20971520.
     */
    public static final int MB = 1024 * 1024;

    public static final int KB = 1024;

    public static final class CacheLevel {
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
        public static final int LEVEL_3 = 3;
    }

    public static final String CACHE_DIR_NAME = "wbtown";

    public static final String SMALL_IMAGES_DIR_NAME = "small_images";

    public static final String IMAGES_DIR_NAME = "images";
}
