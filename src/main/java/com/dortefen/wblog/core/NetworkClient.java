package com.dortefen.wblog.core;

import com.dortefen.log.constants.UploadParams;
import com.dortefen.log.net.UploadListener;
import com.dortefen.log.net.Uploader;
import com.dortefen.wblog.WLog;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends WLog's data to the log server through the shared {@link Uploader}, keyed by the device
 * id. The callback gets code 0 on success and -1 on failure.
 */
public class NetworkClient implements UploadParams {

    /**
     * Sends a text (e.g. the JSON array of user ids to bind) as the log of this device.
     */
    public void upload(String deviceId, String content, WLog.ResultCallback callback) {
        send(deviceId, content, callback);
    }

    public void uploadFile(String deviceId, File file, WLog.ResultCallback callback) {
        send(deviceId, Collections.singletonList(file), callback);
    }

    private void send(String deviceId, Object log, final WLog.ResultCallback callback) {
        Map<String, Object> data = new HashMap<>();
        data.put(KEY_IMEI, deviceId);
        data.put(KEY_LOG, log);
        data.put(KEY_OS, VALUE_ANDROID);
        data.put(KEY_VERSION, VALUE_ONE);
        Uploader.getInstance().upload(data, new UploadListener() {
            @Override
            public void onResult(boolean suc, String content) {
                if (callback != null) {
                    callback.onResult(suc ? 0 : -1, content);
                }
            }
        });
    }
}
