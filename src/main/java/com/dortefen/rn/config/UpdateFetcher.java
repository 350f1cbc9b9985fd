package com.dortefen.rn.config;

import com.dortefen.rn.net.bean.RNUpdateBean;

import java.io.File;

import rx.Observable;

/**
 * The app's own way to reach the hot-update server. When the config gives one, RNNetService
 * sends the bundle requests through it instead of its built-in requests.
 */
public abstract class UpdateFetcher {

    /**
     * Asks for the newest bundle of bundleId; ver is the version the device holds.
     */
    public abstract Observable<RNUpdateBean> requestBundleUpdate(String bundleId, String ver, String commver, String appversion);

    /**
     * Downloads url into destFile and emits destFile.
     */
    public abstract Observable<File> downloadFile(String url, File destFile);
}
