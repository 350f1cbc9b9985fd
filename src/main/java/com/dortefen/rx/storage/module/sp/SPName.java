/*
 * Each constant holds the SharedPreferences file name that SPRequestConfig uses when no custom
 * name is set.
 */
package com.dortefen.rx.storage.module.sp;

/**
 * SharedPreferences files of the key-value storage.
 */
public enum SPName {
    DEFAULT("rx_storage_default");

    private final String fileName;

    SPName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
