/*
 * Builds a push-registration payload that pairs a device identity (version, app id and device id,
 * passed up to DeviceIDInfo) with a DeviceInfo and a list of typed push tokens. The first
 * constructor copies the identity from an existing DeviceIDInfo, adds only non-null tokens and
 * keeps the given push flag. The second fills a new DeviceInfo from loose strings, always adds
 * both token entries and enables push.
 */
package com.dortefen.wbpush.parameter.bean;

import java.util.ArrayList;

public class TokenParameter extends DeviceIDInfo
{
    static public class TokenInfo
    {
        public String type;
        public String token;

        public TokenInfo(String t, String k)
        {
            type = t;
            token = k;
        }
    }
    
    public ArrayList<TokenInfo> token_list;
    public boolean enablepush;
    public DeviceInfo info;

    /**
     * idInfo is dereferenced at once, so it must not be null.
     */
    public TokenParameter(DeviceIDInfo idInfo, DeviceInfo deviceinfo,
                          String mitoken, String gttoken, boolean pushenable)
    {
        super(idInfo.version, idInfo.appid, idInfo.devid);

        info = deviceinfo;
        token_list = new ArrayList<TokenInfo>();
        // Null tokens are skipped, so the list holds zero, one or two entries, with "mi" before
        // "gt".
        if (mitoken != null)
        {
            TokenInfo tk = new TokenInfo("mi", mitoken);
            token_list.add(tk);
        }
        if (gttoken != null)
        {
            TokenInfo tk = new TokenInfo("gt", gttoken);
            token_list.add(tk);
        }
        enablepush = pushenable;
    }

    public TokenParameter(String appid, int version, String devid, String mitoken, String gttoken,
                          String brand, String imei, String mac, String appver, String model, String os, String pn)
    {
        super(version, appid, devid);

        info = new DeviceInfo();
        info.brand = brand;
        info.imei = imei;
        info.mac = mac;
        info.appid = appid;
        info.appver = appver;
        info.devtmodel = model;
        info.osver = os;
        info.pn = pn;

        enablepush = true;
        token_list = new ArrayList<TokenInfo>();
        // A missing token becomes an empty string here, so the list always holds exactly two
        // entries, "mi" then "gt".
        if (mitoken != null)
        {
            TokenInfo token = new TokenInfo("mi", mitoken);
            token_list.add(token);
        }
        else
        {
            TokenInfo token = new TokenInfo("mi", "");
            token_list.add(token);
        }

        if (gttoken != null)
        {
            TokenInfo token = new TokenInfo("gt", gttoken);
            token_list.add(token);
        }
        else
        {
            TokenInfo token = new TokenInfo("gt", "");
            token_list.add(token);
        }
    }

    /**
     * A package-private overload rather than an override of Object.equals, so hash-based
     * collections do not use it.
     */
    boolean equals(TokenParameter v)
    {
        if (v == null)
            return false;

        // An unset identity (a null id or version 0) never matches, not even itself.
        if (this.appid == null || this.version == 0 || this.devid == null )
            return false;

        if (this.appid.equalsIgnoreCase(v.appid)
                && this.version == v.version
                && this.devid.equalsIgnoreCase(v.devid))
        {
            // Tokens and enablepush are never compared, so two parameters that differ only in
            // tokens still match.
            if (this.info == null || v.info == null)
                return false;
            return this.info.equals(v.info);
        }

        return false;
    }
}
