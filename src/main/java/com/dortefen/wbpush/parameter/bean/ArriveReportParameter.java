package com.dortefen.wbpush.parameter.bean;

/**
 * Body of the msg_report request: one message arrived or was clicked. op is "1" for
 * {@link OperateType#ARRIVE} and "2" for {@link OperateType#CLICK}; pushtype names the channel
 * that delivered the message. A report that cannot be sent is kept in the database as its JSON.
 */
public class ArriveReportParameter extends DeviceIDInfo {

    public enum OperateType {
        ARRIVE,
        CLICK
    }

    public String userid;
    public String time;
    public String pn;
    public String appver;
    public String msgid;
    public String op;
    public String pushtype;

    public ArriveReportParameter() {
    }

    public ArriveReportParameter(DeviceIDInfo idInfo, String userid, String time, String pn, String appver,
                                 String msgid, String op, String pushtype) {
        super(idInfo.version, idInfo.appid, idInfo.devid);
        this.userid = userid;
        this.time = time;
        this.pn = pn;
        this.appver = appver;
        this.msgid = msgid;
        this.op = op;
        this.pushtype = pushtype;
    }
}
