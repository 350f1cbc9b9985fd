package com.dortefen.wbpush.parameter.bean;

/**
 * The answer of every push server call: msgCode 0 means success, otherwise msgdesc says why.
 */
public class MessageReponseInfo {

    public int msgCode;
    public String msgdesc;

    public MessageReponseInfo() {
    }

    public MessageReponseInfo(int msgCode, String msgdesc) {
        this.msgCode = msgCode;
        this.msgdesc = msgdesc;
    }
}
