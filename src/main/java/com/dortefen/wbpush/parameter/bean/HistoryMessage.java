package com.dortefen.wbpush.parameter.bean;

/**
 * A message id received lately (kept seven days) with the channel that brought it, so a message
 * delivered twice is shown once. receivertime is in seconds.
 */
public class HistoryMessage {

    public String msgid;
    public String customer;
    public boolean passthrough;
    public long receivertime;

    public HistoryMessage(String msgid, String customer, boolean passthrough, long receivertime) {
        this.msgid = msgid;
        this.customer = customer;
        this.passthrough = passthrough;
        this.receivertime = receivertime;
    }
}
