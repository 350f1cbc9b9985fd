/*
 * Gathers the app id, the device identifier and the log files into one parameter map with fixed os
 * and version values. It then hands the map to the shared Uploader, which reports the result to
 * the given listener.
 */
package com.dortefen.log.net;

import com.dortefen.log.Tracker;
import com.dortefen.log.TrackerConfig;
import com.dortefen.log.constants.UploadParams;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class LogUploader implements UploadParams, UploadCallback {
    @Override
    public void upload(List<File> files, final UploadListener listener) {
        TrackerConfig config = Tracker.getConfig();

        Uploader uploader = Uploader.getInstance();
        HashMap<String, Object> data  = new HashMap<>();
        data.put("appid", config.getAppId());
        data.put("imei", Tracker.getIdentifier());
        data.put("log", files);
        data.put("os", "android");
        data.put("version", "1");
        uploader.upload(data, listener);
    }
}
