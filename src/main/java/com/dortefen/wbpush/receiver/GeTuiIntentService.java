/*
 * Receives callbacks from the GeTui SDK service and forwards them to the Push singleton. A
 * pass-through payload is URL-decoded, parsed as JSON into GTMessageInfo and delivered through
 * Push.onMessageArrive. When parsing yields nothing, the raw decoded text is delivered instead. A
 * new client id is reported as a token of type "gt", while online state is only logged and pid and
 * command results are ignored.
 */
package com.dortefen.wbpush.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dortefen.wbpush.Push;
import com.dortefen.wbpush.PushUtils;
import com.dortefen.wbpush.json.JsonParser2;
import com.dortefen.wbpush.parameter.PushParameterStore;
import com.dortefen.wbpush.parameter.bean.GTMessageInfo;

public class GeTuiIntentService extends GTIntentService {

    public static final String TAG = "GeTuiIntentService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 接收透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtMsg) {
        try {
            byte[] payload = gtMsg.getPayload();
            String taskId = gtMsg.getTaskId();
            String messageId = gtMsg.getMessageId();
            PushUtils.logDebug(TAG, "taskid:" + taskId + " messageid:"
                    + messageId);
            GTMessageInfo messageInfo = null;
            // The bytes become text with the platform default charset and are then URL-decoded. An
            // empty result skips parsing and falls through to the raw branch.
            String customContent = PushUtils.urlDecode(new String(payload));
            if (!TextUtils.isEmpty(customContent)) {
                PushUtils.logDebug(TAG, "receiver payload : "
                        + customContent);
                try {
                    // A parse exception is logged and leaves messageInfo null, so malformed JSON
                    // still reaches the raw branch.
                    messageInfo = JsonParser2.parseObject(customContent,
                            GTMessageInfo.class);
                } catch (Exception e) {
                    PushUtils.logError(TAG,
                            "parse getui MessageInfo exception: "
                                    + e.toString());
                }
            }
            if (messageInfo == null) {
                PushUtils.logDebug(TAG,
                        "getui customContent is null or format error");
                // In the raw branch, the SDK message id and decoded text pass through unchanged.
                // The passthrough flag comes from PushUtils.statisticsEnabled, title and content
                // are empty, and no URIs are given.
                Push.getInstance().onMessageArrive(PushParameterStore.GETUI_TYPE,
                        Push.MessageType.PassThrough,
                        messageId, customContent,
                        PushUtils.statisticsEnabled, "", "",
                        true, context, null, null);
            } else {
                // Every value here comes from the parsed payload. If custom_content is missing,
                // the resulting exception is caught below and the message is only logged.
                Push.getInstance().onMessageArrive(PushParameterStore.GETUI_TYPE,
                        Push.MessageType.PassThrough,
                        messageInfo.custom_content.msgid,
                        messageInfo.custom_content.customer,
                        messageInfo.custom_content.passthrough,
                        messageInfo.title,
                        messageInfo.content,
                        true, context,
                        messageInfo.custom_content.web_uri,
                        messageInfo.custom_content.intent_uri);
            }
        } catch (Exception e) {
            PushUtils.logError(TAG, "getui passthrough exception: " + e.toString());
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        PushUtils.logDebug(TAG, "getui clientid: " + clientid);
        // The success flag is the literal true, since this callback carries only the new id.
        Push.getInstance().onTokenArrive("gt", clientid, true);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        PushUtils.logDebug(TAG, "online = " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

}
