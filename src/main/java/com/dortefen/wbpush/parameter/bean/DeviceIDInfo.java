package com.dortefen.wbpush.parameter.bean;

/**
 * The fields every request after registration carries: protocol version, appid and the device
 * id the server handed out.
 */
public class DeviceIDInfo extends VersionInfo {

    public String devid;

    public DeviceIDInfo() {
    }

    public DeviceIDInfo(int version, String appid, String devid) {
        super(version, appid);
        this.devid = devid;
    }
}
