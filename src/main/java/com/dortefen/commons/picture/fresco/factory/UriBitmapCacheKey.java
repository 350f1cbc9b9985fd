/*
 * A bitmap memory cache key built from one string, the source string passed to the superclass, but
 * reporting a separate URI string through getUriString and toString. WubaCacheKeyFactory passes
 * the path-plus-query string as the source and the full URI as uriString.
 */
package com.dortefen.commons.picture.fresco.factory;

import androidx.annotation.Nullable;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

/**
 * 为内存缓存设置特定的规则：
 *
 * 添加 URI 到 key 中。
 */
public class UriBitmapCacheKey extends BitmapMemoryCacheKey {
    String uriString;

    public UriBitmapCacheKey(
            String uriString,
            String sourceUriString,
            @Nullable ResizeOptions resizeOptions,
            RotationOptions rotationOptions,
            ImageDecodeOptions imageDecodeOptions,
            @Nullable CacheKey postprocessorCacheKey,
            @Nullable String postprocessorName,
            Object callerContext) {
        // Only sourceUriString goes to the superclass, and equals is not overridden here. Two keys
        // that differ only in uriString therefore compare however the superclass decides, without
        // looking at uriString.
        super(
                sourceUriString,
                resizeOptions,
                rotationOptions,
                imageDecodeOptions,
                postprocessorCacheKey,
                postprocessorName,
                callerContext);
        this.uriString = uriString;
    }

    @Override
    public String getUriString() {
        // Overrides the superclass getter, so callers see the full URI rather than the source
        // string given to super.
        return this.uriString;
    }

    @Override
    public String toString() {
        // With a superclass text S and uriString U, the result is S + "_" + U; this is what the
        // factory's debug logs print.
        return super.toString() + "_" + this.uriString;
    }

}
