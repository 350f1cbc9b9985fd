/*
 * Holds one pushed message's fields for later delivery to a listener. It can be built field by
 * field or from a Push.PushMessage plus the receiving user id, the pass-through flag, and the
 * notification title and description.
 */
package com.dortefen.wbpush.parameter.bean;

import com.dortefen.wbpush.Push;

import java.util.Map;

/**
 * A message that arrived while no listener was registered, kept in the database until it can be
 * handed on.
 */
public class UnCallBackMessage {

    public String userid;
    public String messageid;
    public String messagecontent;
    public Push.MessageType messagetype;
    public Map<String, String> messageoinfos;
    public boolean passThrough;
    public String messageTitle;
    public String messageDesc;

    public UnCallBackMessage(String userid, String messageid, String messagecontent, Push.MessageType messagetype,
                             Map<String, String> messageoinfos, boolean passThrough, String messageTitle,
                             String messageDesc) {
        this.userid = userid;
        this.messageid = messageid;
        this.messagecontent = messagecontent;
        this.messagetype = messagetype;
        this.messageoinfos = messageoinfos;
        this.passThrough = passThrough;
        this.messageTitle = messageTitle;
        this.messageDesc = messageDesc;
    }

    /**
     * Copies id, content, type and the info map from the message; the map reference itself is
     * stored, so later changes to the message's map show here too. A null message throws
     * NullPointerException.
     */
    public UnCallBackMessage(Push.PushMessage message, String userid, boolean passThrough, String messageTitle,
                             String messageDesc) {
        this(userid, message.messageID, message.messageContent, message.messageType, message.messageInfos,
                passThrough, messageTitle, messageDesc);
    }
}
