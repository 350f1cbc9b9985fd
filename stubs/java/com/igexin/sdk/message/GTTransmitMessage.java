// Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk.message), which no
// registry serves: one pass-through message with its task id, message id and payload bytes.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }
}
