package com.dortefen.rx.storage.module.file;

import com.dortefen.rx.storage.KvCache;

import java.io.File;

/**
 * Where a file persistent keeps its values: the "rx_storage" folder of the app's files
 * directory.
 */
public class StorageFileConfig {

    private static final String DIR_NAME = "rx_storage";

    public File getDirectory() {
        return new File(KvCache.mApplicationCtx.getFilesDir(), DIR_NAME);
    }
}
