/*
 * Picks and returns a directory for an on-disk image cache: a fixed subdirectory of the app's
 * external cache directory when external storage is mounted or not removable, otherwise the
 * internal cache directory.
 */
package com.dortefen.commons.picture.fresco.util;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.dortefen.commons.log.Logger2;

import java.io.File;

/**
 * 获取磁盘缓存目录的工具类
 */
public class DiskCacheUtil {

    public static File getDiskCacheDir(Context context) {
        if (context == null) {
            throw new NullPointerException("context can not be null");
        }
        // Resolving to the application context means the lookups below run against the
        // application, whatever kind of context was passed in.
        Context application = context instanceof Application ? context : context
                .getApplicationContext();
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = application.getExternalCacheDir();
            // getExternalCacheDir can return null even after the storage check passes, so the
            // internal cache directory is the fallback; ensureDirectory then runs on whichever
            // directory was chosen.
            cacheDir = externalCacheDir != null ? new File(externalCacheDir, "wbtown")
                    : application.getCacheDir();
            ensureDirectory(cacheDir);
        } else {
            cacheDir = application.getCacheDir();
        }

        if (cacheDir != null) {
            Logger2.debug("fresco_wbtown", "getDiskLruCacheDir==" + cacheDir.getPath());
        }

        return cacheDir;
    }

    private static final void ensureDirectory(File cacheDir) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }
}
