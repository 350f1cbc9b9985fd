// Stand-in for Xiaomi push's MiPushMessage (com.xiaomi.mipush.sdk), which no registry serves: one
// message as the receiver sees it. passThrough is 1 for a pass-through message, 0 for a
// notification.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Unlike the Xiaomi SDK's MiPushMessage, which has more fields (among them an extra map) and
 * setters, this stub holds only these seven values, fixed when it is constructed.
 */
public class MiPushMessage implements Serializable {

    private final String messageId;
    private final String title;
    private final String description;
    private final String content;
    private final int passThrough;
    private final String topic;
    private final String alias;

    public MiPushMessage(String messageId, String title, String description, String content, int passThrough,
                         String topic, String alias) {
        this.messageId = messageId;
        this.title = title;
        this.description = description;
        this.content = content;
        this.passThrough = passThrough;
        this.topic = topic;
        this.alias = alias;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public int getPassThrough() {
        return passThrough;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "},passThrough={" + passThrough + "},alias={" + alias
                + "},topic={" + topic + "},content={" + content + "},description={" + description
                + "},title={" + title + "}";
    }
}
