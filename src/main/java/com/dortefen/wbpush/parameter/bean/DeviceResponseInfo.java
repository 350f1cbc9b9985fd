package com.dortefen.wbpush.parameter.bean;

import java.util.ArrayList;

/**
 * The answer of get_deviceid: the device id, whether a user id may be bound, and the channels
 * ("mi", "gt") to register with their app id and key.
 */
public class DeviceResponseInfo extends MessageReponseInfo {

    public static class AccessInfo {
        public String type;
        public String accessid;
        public String accesskey;

        public AccessInfo() {
        }

        public AccessInfo(String type, String accesskey, String accessid) {
            this.type = type;
            this.accesskey = accesskey;
            this.accessid = accessid;
        }
    }

    public String devid;
    public boolean binduser;
    public ArrayList<AccessInfo> push;

    public DeviceResponseInfo() {
    }

    public DeviceResponseInfo(int msgCode, String msgdesc, String devid, boolean binduser, ArrayList<AccessInfo> push) {
        super(msgCode, msgdesc);
        this.devid = devid;
        this.binduser = binduser;
        this.push = push;
    }
}
