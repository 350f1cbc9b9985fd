package com.dortefen.commons.network.provider;

import android.content.Context;

import java.util.Map;

/**
 * 用于提供设备信息
 *
 */
public interface DeviceInfoProvider {
    /**
     * 获取设备信息
     */
    Map<String, String> getDeviceInfo(final Context context);
}
