/*
 * A Fresco cache key factory that keys the caches by the source URI's path plus query rather than
 * the whole URI, so requests that differ only in scheme or host share entries. Bitmap keys are
 * UriBitmapCacheKey objects with the path-plus-query string as source and the full URI kept
 * alongside. Postprocessed keys also carry the postprocessor's key and class name. Encoded keys
 * are a SimpleCacheKey of the path-plus-query string alone.
 */
package com.dortefen.commons.picture.fresco.factory;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.Postprocessor;
import com.dortefen.commons.log.Logger2;

public class WubaCacheKeyFactory extends DefaultCacheKeyFactory {

    /**
     * The postprocessor key and name are passed as null, so this key ignores any postprocessor on
     * the request.
     */
    @Override
    public CacheKey getBitmapCacheKey(ImageRequest request, Object callerContext) {

        // 为内存缓存设置特定的规则
        UriBitmapCacheKey bitmapCacheKey = new UriBitmapCacheKey(
                this.getCacheKeySourceUri(request.getSourceUri()).toString(),
                this.getCacheKeyPath(request),
                request.getResizeOptions(),
                request.getRotationOptions(),
                request.getImageDecodeOptions(),
                null,
                null,
                callerContext);

        // Logs a debug line on every key lookup.
        Logger2.debug("fresco_wbtown", "getBitmapCacheKey-" + bitmapCacheKey.toString());
        return bitmapCacheKey;
    }

    @Override
    public CacheKey getPostprocessedBitmapCacheKey(ImageRequest request, Object callerContext) {
        Postprocessor postprocessor = request.getPostprocessor();
        CacheKey postprocessorCacheKey = null;
        String postprocessorName = null;
        // Without a postprocessor both values stay null, giving the same content as the key from
        // getBitmapCacheKey.
        if (postprocessor != null) {
            postprocessorCacheKey = postprocessor.getPostprocessorCacheKey();
            postprocessorName = postprocessor.getClass().getName();
        }

        // 为内存缓存设置特定的规则
        UriBitmapCacheKey bitmapCacheKey = new UriBitmapCacheKey(
                this.getCacheKeySourceUri(request.getSourceUri()).toString(),
                this.getCacheKeyPath(request),
                request.getResizeOptions(),
                request.getRotationOptions(),
                request.getImageDecodeOptions(),
                postprocessorCacheKey,
                postprocessorName,
                callerContext);

        Logger2.debug("fresco_wbtown", "getPostprocessedBitmapCacheKey-" + bitmapCacheKey.toString());
        return bitmapCacheKey;
    }

    /**
     * Resize, rotation and decode options are left out here, so every size or orientation
     * requested for one image shares a single encoded entry.
     */
    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, Object callerContext) {
        // 编码缓存只以 path + query 作为 key
        SimpleCacheKey simpleCacheKey = new SimpleCacheKey(this.getCacheKeyPath(request));
        // Logs the encoded key text.
        Logger2.debug("fresco_wbtown", "getEncodedCacheKey-" + simpleCacheKey.toString());
        return simpleCacheKey;
    }

    /**
     * 返回 source uri 的 path 与 query 的拼接，request 或 uri 为空时返回空串
     */
    public String getCacheKeyPath(ImageRequest request) {
        // With a null request the key is the empty string.
        if (request == null) {
            return "";
        }

        Uri uri = request.getSourceUri();
        if (uri != null && uri.isOpaque()) {
            // Opaque URIs (such as data URIs) have no path or query, so the whole URI is the key.
            return uri.toString();
        }
        // For a URI with path /a/b.jpg and query w=100, the result is /a/b.jpgw=100, with no
        // question mark between the two parts; with no query, it is the path alone.
        if (uri != null) {
            return uri.getPath() + (uri.getQuery() != null ? uri.getQuery() : "") ;
        }
        // A request whose source URI is null also gets the empty string.
        return "";
    }

    /**
     * Returning the URI unchanged means the full URI string, scheme and host included, is what the
     * bitmap keys store as uriString.
     */
    @Override
    public Uri getCacheKeySourceUri(final Uri uri) {
        // 原样返回
        return uri;
    }
}
