package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.Cache;

import java.io.File;

/**
 * Volley's disk cache in one directory. A size of 0 or less takes the default of 5 MB.
 */
public class DiskBasedCache extends com.android.volley.toolbox.DiskBasedCache implements Cache {

    private static final int DEFAULT_DISK_USAGE_BYTES = 5 * 1024 * 1024;

    public DiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes > 0 ? maxCacheSizeInBytes : DEFAULT_DISK_USAGE_BYTES);
    }
}
