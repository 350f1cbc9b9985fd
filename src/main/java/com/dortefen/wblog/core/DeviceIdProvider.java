package com.dortefen.wblog.core;

import android.text.TextUtils;

import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.wblog.WLog;
import com.dortefen.wblog.log.CacheStore;

import java.util.UUID;

/**
 * The id of this device on the log server: the Android id, or a random id kept in the cache when
 * the Android id cannot be read.
 */
public class DeviceIdProvider {
    private static final String KEY_DEVICE_ID = "wlog_device_id";

    private static volatile String deviceId;

    /**
     * refresh drops the id read before and reads it again.
     */
    public static String getDeviceId(boolean refresh) {
        String id = deviceId;
        if (!refresh && !TextUtils.isEmpty(id)) {
            return id;
        }
        id = DeviceUtils2.getDeviceId(WLog.getContext());
        if (TextUtils.isEmpty(id)) {
            id = CacheStore.get(KEY_DEVICE_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                CacheStore.put(KEY_DEVICE_ID, id);
            }
        }
        deviceId = id;
        return id;
    }
}
