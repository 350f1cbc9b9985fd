/*
 * Builds Fresco's ImagePipelineConfig from CacheConfig's defaults, the app's cache key factory and
 * stats tracker, and the disk cache size constant. It then passes the finished config to the
 * factory package's FrescoManager.initialize.
 */
package com.dortefen.commons.picture.fresco;

import android.content.Context;

import com.dortefen.commons.picture.fresco.factory.CacheConfig;
import com.dortefen.commons.picture.fresco.factory.CacheConstants;
import com.dortefen.commons.picture.fresco.factory.CacheStatsTracker;
import com.dortefen.commons.picture.fresco.factory.WubaCacheKeyFactory;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Sets Fresco up once for the app, with the cache settings of {@link CacheConfig}, the app's
 * cache keys and cache statistics, then hands on to the factory's FrescoManager.
 */
public class FrescoManager {

    /**
     * Created eagerly when the class loads; the instance holds no state.
     */
    private static final FrescoManager INSTANCE = new FrescoManager();

    public static FrescoManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        final CacheConfig cacheConfig = CacheConfig.newBuilder(context).build();
        // Read once here and captured by the supplier below, so every call to the supplier gives
        // this same size.
        final int memory = cacheConfig.getMaxMemoryCacheSize();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setBitmapsConfig(cacheConfig.getBitmapConfig())
                .setBitmapMemoryCacheParamsSupplier(new Supplier<MemoryCacheParams>() {
                    @Override
                    public MemoryCacheParams get() {
                        // The arguments are the cache size, the entry count, the eviction queue
                        // size, the eviction queue entry count and the largest entry size. Both
                        // byte limits use memory, while the counts and the entry size are
                        // unbounded.
                        return new MemoryCacheParams(memory, Integer.MAX_VALUE, memory, Integer.MAX_VALUE, Integer.MAX_VALUE);
                    }
                })
                .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(cacheConfig.getCacheDirectory())
                        .setMaxCacheSize(CacheConstants.DEFAULT_DISK_CACHE_SIZE)
                        .build())
                .setImageCacheStatsTracker(CacheStatsTracker.getInstance())
                .setCacheKeyFactory(new WubaCacheKeyFactory())
                .build();
        com.dortefen.commons.picture.fresco.factory.FrescoManager.initialize(context, config);
    }
}
