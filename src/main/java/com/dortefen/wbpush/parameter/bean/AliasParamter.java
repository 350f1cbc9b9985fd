/*
 * Request body that copies version, appid and devid from a DeviceIDInfo and adds the alias to
 * bind.
 */
package com.dortefen.wbpush.parameter.bean;

/**
 * Body of the bind_alias request.
 */
public class AliasParamter extends DeviceIDInfo {

    public String alias;

    public AliasParamter(DeviceIDInfo idInfo, String alias) {
        super(idInfo.version, idInfo.appid, idInfo.devid);
        this.alias = alias;
    }
}
