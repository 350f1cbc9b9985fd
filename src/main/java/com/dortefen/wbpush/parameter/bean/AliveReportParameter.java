package com.dortefen.wbpush.parameter.bean;

/**
 * Body of the live_report (heartbeat) request; the last accepted one is kept in the database
 * (appid, version, devid, userid, time) to space the reports out. time is in seconds.
 */
public class AliveReportParameter extends DeviceIDInfo {

    public String userid;
    public String time;
    public String pn;
    public String appver;

    public AliveReportParameter(DeviceIDInfo idInfo, String userid, String time, String pn, String appver) {
        super(idInfo.version, idInfo.appid, idInfo.devid);
        this.userid = userid;
        this.time = time;
        this.pn = pn;
        this.appver = appver;
    }

    public AliveReportParameter(String appid, int version, String devid, String userid, String time) {
        super(version, appid, devid);
        this.userid = userid;
        this.time = time;
    }
}
