/*
 * Adapts IPersistent to the SPRequest that SPRequestManager returns for a config, passing every
 * call through unchanged.
 */
package com.dortefen.rx.storage.module.sp;

import com.dortefen.rx.storage.IPersistent;

/**
 * Key-value storage in one SharedPreferences file.
 */
public class SPPersistent implements IPersistent {

    private final SPRequest request;

    /**
     * The constructor is private, so instances come only from load, which turns an SPRequestConfig
     * into its SPRequest.
     */
    private SPPersistent(SPRequest request) {
        this.request = request;
    }

    public static SPPersistent load(SPRequestConfig config) {
        return new SPPersistent(SPRequestManager.getInstance().obtain(config));
    }

    @Override
    public boolean contain(String key) {
        return request.contain(key);
    }

    @Override
    public String get(String key, String defaultValue) {
        return request.get(key, defaultValue);
    }

    @Override
    public boolean put(String key, String value) {
        return request.put(key, value);
    }

    @Override
    public boolean delete(String key) {
        return request.delete(key);
    }
}
