package com.dortefen.wbpush.parameter.bean;

/**
 * Body of the get_deviceid request: protocol version, appid and the device description.
 */
public class DeviceIDParameter extends VersionInfo {

    public DeviceInfo info;

    public DeviceIDParameter(int version, String appid, DeviceInfo info) {
        super(version, appid);
        this.info = info;
    }
}
