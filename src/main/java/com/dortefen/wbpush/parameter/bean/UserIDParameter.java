/*
 * Copies a DeviceIDInfo's version, appid and device id, then adds the user id.
 */
package com.dortefen.wbpush.parameter.bean;

/**
 * Body of the bind_user request.
 */
public class UserIDParameter extends DeviceIDInfo {

    public String userid;

    public UserIDParameter(DeviceIDInfo idInfo, String userid) {
        super(idInfo.version, idInfo.appid, idInfo.devid);
        this.userid = userid;
    }
}
