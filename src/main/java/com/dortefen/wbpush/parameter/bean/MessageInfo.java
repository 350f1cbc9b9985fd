package com.dortefen.wbpush.parameter.bean;

/**
 * The custom content of a push message: its id, the content handed to listeners (customer), where
 * a tap leads (intent_uri, else web_uri) and the pass-through flag.
 */
public class MessageInfo {

    public String msgid;
    public String customer;
    public String intent_uri;
    public String web_uri;
    public boolean passthrough;
}
