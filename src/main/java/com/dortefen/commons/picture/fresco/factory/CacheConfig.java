/*
 * Holds the image cache settings (bitmap pixel format, memory cache size limit and disk cache
 * directory), built through a nested builder. The builder only collects raw values. The private
 * constructor fills in a default for each unset value: a null pixel format, a size of zero or
 * less, or a null directory. The default directory comes from DiskCacheUtil using the context, so
 * a null context fails only when no directory was set.
 */
package com.dortefen.commons.picture.fresco.factory;

import android.content.Context;
import android.graphics.Bitmap;

import com.dortefen.commons.picture.fresco.util.DiskCacheUtil;

import java.io.File;

public class CacheConfig {

    private Bitmap.Config mBitmapConfig;
    private int maxMemoryCacheSize;
    private File cacheDirectory;
    private Context mContext;

    private CacheConfig(CacheConfigBuilder builder) {
        this.mContext = builder.mContext;

        this.mBitmapConfig = builder.mBitmapConfig == null ? CacheConstants.DEFAULT_BITMAP_CONFIG : builder.mBitmapConfig;

        // An unset builder leaves the size at 0, so the limit becomes DEFAULT_MEMORY_CACHE_SIZE
        // (60 * 1024 * 1024 = 62914560 bytes); a negative size is replaced the same way.
        this.maxMemoryCacheSize = builder.maxMemoryCacheSize <= 0 ? CacheConstants.DEFAULT_MEMORY_CACHE_SIZE :
                builder.maxMemoryCacheSize;

        // This must come after mContext is assigned above, because createDefaultCacheDirectory
        // reads mContext; moving it earlier would make every default-directory build throw.
        this.cacheDirectory = builder.cacheDirectory == null ? createDefaultCacheDirectory() : builder.cacheDirectory;
    }

    public Bitmap.Config getBitmapConfig() {
        return this.mBitmapConfig;
    }

    public int getMaxMemoryCacheSize() {
        return this.maxMemoryCacheSize;
    }

    public File getCacheDirectory() {
        return this.cacheDirectory;
    }


    public static CacheConfigBuilder newBuilder(Context context) {
        return new CacheConfigBuilder(context);
    }


    /**
     * 获取默认缓存目录
     */
    public File createDefaultCacheDirectory() {
        // The constructor calls this method, so build() throws IllegalArgumentException when the
        // context is null and no directory was given.
        if (mContext == null) {
            throw new IllegalArgumentException("Context can not be null");
        }

        return DiskCacheUtil.getDiskCacheDir(mContext);
    }

    /**
     * Builder fields keep Java defaults (null and 0) until a setter runs, and the constructor
     * treats those as unset. build() can be called again, and each call makes a new CacheConfig
     * from the current values.
     */
    public final static class CacheConfigBuilder {
        private Bitmap.Config mBitmapConfig;
        private int maxMemoryCacheSize;
        private File cacheDirectory;
        private Context mContext;

        private CacheConfigBuilder(Context context) {
            this.mContext = context;
        }

        public CacheConfigBuilder setBitmapConfig(Bitmap.Config config) {
            this.mBitmapConfig = config;
            return this;
        }

        public CacheConfigBuilder setMaxMemoryCacheSize(int maxMemoryCacheSize) {
            this.maxMemoryCacheSize = maxMemoryCacheSize;
            return this;
        }

        public CacheConfigBuilder setCacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public CacheConfig build() {
            return new CacheConfig(this);
        }
    }
}
