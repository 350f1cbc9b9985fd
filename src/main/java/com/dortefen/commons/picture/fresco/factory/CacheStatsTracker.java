/*
 * A single shared ImageCacheStatsTracker whose callbacks, invoked by Fresco's image pipeline, each
 * write one debug line under CacheConstants.LOG_TAG naming the event. Hit callbacks also include
 * the cache key. It keeps no counters or other state, and the two register callbacks do nothing,
 * so its only effect is logging. The constructor is private, so the instance is reached through
 * getInstance.
 */
package com.dortefen.commons.picture.fresco.factory;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.dortefen.commons.log.Logger2;

public class CacheStatsTracker implements ImageCacheStatsTracker {

    /**
     * volatile so that a thread which sees a non-null value in the unlocked first check also sees
     * a fully constructed object.
     */
    private static volatile CacheStatsTracker instance;

    private CacheStatsTracker() {
    }

    public static CacheStatsTracker getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists. The
        // inner check, made under the class lock, stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (CacheStatsTracker.class) {
                if (instance == null) {
                    instance = new CacheStatsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Both register methods ignore the cache passed in, so this tracker holds no reference to
     * either memory cache.
     */
    @Override
    public void registerBitmapMemoryCache(CountingMemoryCache<?, ?> bitmapMemoryCache) {

    }

    @Override
    public void registerEncodedMemoryCache(CountingMemoryCache<?, ?> encodedMemoryCache) {

    }

    @Override
    public void onBitmapCachePut() {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onBitmapCachePut");
    }

    @Override
    public void onBitmapCacheHit(CacheKey cacheKey) {
        // String concatenation calls the key's toString; for a UriBitmapCacheKey that adds "_" and
        // the full URI string to the logged text.
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onBitmapCacheHit: cacheKey=" + cacheKey);
    }

    @Override
    public void onBitmapCacheMiss() {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onBitmapCacheMiss");
    }

    @Override
    public void onMemoryCachePut() {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onMemoryCachePut");
    }

    @Override
    public void onMemoryCacheHit(CacheKey cacheKey) {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onMemoryCacheHit; cacheKey=" + cacheKey);
    }

    @Override
    public void onMemoryCacheMiss() {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onMemoryCacheMiss");
    }

    @Override
    public void onStagingAreaHit(CacheKey cacheKey) {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onStagingAreaHit; cacheKey=" + cacheKey);
    }

    @Override
    public void onStagingAreaMiss() {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onStagingAreaMiss");
    }

    @Override
    public void onDiskCacheHit() {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onDiskCacheHit");

    }

    @Override
    public void onDiskCacheMiss() {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onDiskCacheMiss");
    }

    @Override
    public void onDiskCacheGetFail() {
        Logger2.debug(CacheConstants.LOG_TAG, "FrescoCacheStatsTracker:onDiskCacheGetFail");
    }
}
