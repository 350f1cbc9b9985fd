/*
 * Receives MiPush SDK callbacks and turns them into calls on the Push singleton. Pass-through,
 * arrived and clicked messages share one path: the content is URL-decoded, parsed as JSON into
 * MessageInfo and delivered with Push.onMessageArrive, falling back to the whole message's text
 * when parsing fails. Clicks also go to PushUtils.sendNotifyClickedBroadcast. Registration results
 * report a token of type "mi", or an error mapped through ResultCodeMapper, while other command
 * results are only logged. Topic, alias, account, accept-time and registration id values from
 * these callbacks are kept in instance fields.
 */
package com.dortefen.wbpush.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dortefen.wbpush.Push;
import com.dortefen.wbpush.PushUtils;
import com.dortefen.wbpush.R;
import com.dortefen.wbpush.json.JsonParser2;
import com.dortefen.wbpush.parameter.PushParameterStore;
import com.dortefen.wbpush.parameter.bean.MessageInfo;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XMMessageReceiver extends PushMessageReceiver {

    private static String TAG = "XMMessageReceiver";

    /**
     * These values are kept on this receiver object only. mRegId is reused as the token value when
     * a later registration fails.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mStartTime;
    private String mEndTime;
    private String mAccount;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        try {
            // The full message is logged first, so a null message throws here and is caught by the
            // outer handler.
            PushUtils.logDebug(TAG, "onReceivePassThroughMessage is called. " + message.toString());
            // This string is built only for the debug log below; the message content is inserted
            // into the resource text.
            String log = context.getString(R.string.wpush_recv_passthrough_message,
                    message.getContent());
            PushUtils.logDebug(TAG, "onReceivePassThroughMessage log:" + log);
            // Only one of the two is recorded: the topic when present, otherwise the alias.
            if (!TextUtils.isEmpty(message.getTopic())) {
                mTopic = message.getTopic();
            } else if (!TextUtils.isEmpty(message.getAlias())) {
                mAlias = message.getAlias();
            }

            MessageInfo messageInfo = null;
            // getContent holds the JSON payload that is decoded and parsed below.
            String customContent = message.getContent();
            if (!TextUtils.isEmpty(customContent)) {

                // Decoding and parsing are skipped for empty content, so messageInfo stays null
                // and the fallback runs.
                customContent = PushUtils.urlDecode(customContent);
                PushUtils.logDebug(TAG, "onReceivePassThroughMessage customContent:" + customContent);

                try {
                    messageInfo = JsonParser2.parseObject(customContent, MessageInfo.class);
                } catch (Exception e) {
                    // Only fixed text is logged, not the exception, and messageInfo remains null.
                    PushUtils.logError(TAG, "XMMessageReceiver onReceivePassThroughMessage parseObject error:");
                }
            }

            if (messageInfo == null) {
                PushUtils.logDebug(TAG, "onReceivePassThroughMessage customContent is null or format error");
                // The fallback passes message.toString(), the whole message text rather than its
                // content. The passthrough flag is PushUtils.statisticsEnabled, and no URIs are
                // given.
                Push.getInstance().onMessageArrive(PushParameterStore.XIAOMI_TYPE,
                        Push.MessageType.PassThrough, message.getMessageId(),
                        message.toString(), PushUtils.statisticsEnabled, message.getTitle(),
                        message.getDescription(), true,
                        context, null, null);
            } else {
                // Id, content, passthrough flag and URIs come from the payload, while title and
                // description still come from the SDK message.
                Push.getInstance().onMessageArrive(PushParameterStore.XIAOMI_TYPE,
                        Push.MessageType.PassThrough,
                        messageInfo.msgid, messageInfo.customer, messageInfo.passthrough,
                        message.getTitle(), message.getDescription(),
                        true,
                        context, messageInfo.web_uri, messageInfo.intent_uri);
            }
        } catch (Exception e) {
            PushUtils.logError(TAG, "onReceivePassThroughMessage error: " + e.toString());
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        try {
            PushUtils.logDebug(TAG, "onNotificationMessageClicked is called. " + message.toString());
            // Uses the same topic/alias recording and parsing steps as pass-through messages.
            if (!TextUtils.isEmpty(message.getTopic())) {
                mTopic = message.getTopic();
            } else if (!TextUtils.isEmpty(message.getAlias())) {
                mAlias = message.getAlias();
            }

            MessageInfo messageInfo = null;
            String customContent = message.getContent();
            if (!TextUtils.isEmpty(customContent)) {
                customContent = PushUtils.urlDecode(customContent);
                PushUtils.logDebug(TAG, "onNotificationMessageClicked customContent:" + customContent);

                try {
                    messageInfo = JsonParser2.parseObject(customContent, MessageInfo.class);
                } catch (Exception e) {
                    PushUtils.logError(TAG, "XMMessageReceiver onNotificationMessageClicked parseObject error:");
                }
            }

            if (messageInfo == null) {
                PushUtils.logDebug(TAG, "onNotificationMessageClicked customContent is null or format error");
                // Differs from the pass-through fallback by type Notify and by taking the
                // passthrough flag from PushUtils.notificationEnabled.
                Push.getInstance().onMessageArrive(PushParameterStore.XIAOMI_TYPE,
                        Push.MessageType.Notify, message.getMessageId(),
                        message.toString(), PushUtils.notificationEnabled, message.getTitle(),
                        message.getDescription(), true,
                        context, null, null);

                // Runs after onMessageArrive and gives the same id, content and URIs, with no
                // title or description, to PushUtils.sendNotifyClickedBroadcast.
                PushUtils.sendNotifyClickedBroadcast(PushParameterStore.XIAOMI_TYPE, Push.MessageType.Notify,
                        message.getMessageId(), message.toString(),
                        context, null, null);
            } else {
                // Uses the same parsed fields as the pass-through parsed branch, with type Notify.
                Push.getInstance().onMessageArrive(PushParameterStore.XIAOMI_TYPE,
                        Push.MessageType.Notify,
                        messageInfo.msgid, messageInfo.customer, messageInfo.passthrough,
                        message.getTitle(), message.getDescription(),
                        true,
                        context, messageInfo.web_uri, messageInfo.intent_uri);

                PushUtils.sendNotifyClickedBroadcast(PushParameterStore.XIAOMI_TYPE, Push.MessageType.Notify,
                        messageInfo.msgid, messageInfo.customer,
                        context, messageInfo.web_uri, messageInfo.intent_uri);
            }
        } catch (Exception e) {
            PushUtils.logError(TAG, "onNotificationMessageClicked error: " + e.toString());
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        try {
            PushUtils.logDebug(TAG, "onNotificationMessageArrived is called. " + message.toString());
            if (!TextUtils.isEmpty(message.getTopic())) {
                mTopic = message.getTopic();
            } else if (!TextUtils.isEmpty(message.getAlias())) {
                mAlias = message.getAlias();
            }

            MessageInfo messageInfo = null;
            String customContent = message.getContent();
            if (!TextUtils.isEmpty(customContent)) {

                customContent = PushUtils.urlDecode(customContent);
                PushUtils.logDebug(TAG, "onNotificationMessageArrived customContent:" + customContent);

                try {
                    messageInfo = JsonParser2.parseObject(customContent, MessageInfo.class);
                } catch (Exception e) {
                    PushUtils.logError(TAG, "XMMessageReceiver onNotificationMessageArrived parseObject error:");
                }
            }


            // Makes the same two deliveries as a click, but nothing is broadcast for an arrival.
            if (messageInfo == null) {
                PushUtils.logDebug(TAG, "onNotificationMessageArrived customContent is null or format error");
                Push.getInstance().onMessageArrive(PushParameterStore.XIAOMI_TYPE,
                        Push.MessageType.Notify, message.getMessageId(),
                        message.toString(), PushUtils.notificationEnabled, message.getTitle(),
                        message.getDescription(), true,
                        context, null, null);
            } else {
                Push.getInstance().onMessageArrive(PushParameterStore.XIAOMI_TYPE,
                        Push.MessageType.Notify,
                        messageInfo.msgid, messageInfo.customer, messageInfo.passthrough,
                        message.getTitle(), message.getDescription(),
                        true,
                        context, messageInfo.web_uri, messageInfo.intent_uri);
            }
        } catch (Exception e) {
            PushUtils.logError(TAG, "onNotificationMessageArrived error: " + e.toString());
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        try {
            PushUtils.logDebug(TAG, "onCommandResult is called. " + message.toString());
            String command = message.getCommand();
            List<String> arguments = message.getCommandArguments();
            // Missing arguments become null instead of throwing: cmdArg1 needs at least one
            // element and cmdArg2 at least two.
            String cmdArg1 = arguments != null && arguments.size() > 0 ? arguments.get(0) : null;
            String cmdArg2 = arguments != null && arguments.size() > 1 ? arguments.get(1) : null;
            String log = "";

            // Command names are compared with equals, so an unlisted command lands in the final
            // else branch.
            if ("register".equals(command)) {
                // A successful registration leaves log empty here; the token is handled in
                // onReceiveRegisterResult.
                if (message.getResultCode() != 0L) {
                    log = context.getString(R.string.wpush_register_fail);
                    PushUtils.logError(TAG, "COMMAND_REGISTER fail:" + log);
                }
            } else if ("set-alias".equals(command)) {
                if (message.getResultCode() == 0L) {
                    // On success the first argument is stored and formatted into the message; on
                    // failure the service's reason is formatted instead.
                    mAlias = cmdArg1;
                    log = context.getString(R.string.wpush_set_alias_success, mAlias);
                } else {
                    log = context.getString(R.string.wpush_set_alias_fail, message.getReason());
                }
            } else if ("unset-alias".equals(command)) {
                if (message.getResultCode() == 0L) {
                    // Stores the argument into mAlias the same way set-alias does.
                    mAlias = cmdArg1;
                    log = context.getString(R.string.wpush_unset_alias_success, mAlias);
                } else {
                    log = context.getString(R.string.wpush_unset_alias_fail, message.getReason());
                }
            } else if ("set-account".equals(command)) {
                if (message.getResultCode() == 0L) {
                    mAccount = cmdArg1;
                    log = context.getString(R.string.wpush_set_account_success, mAccount);
                } else {
                    log = context.getString(R.string.wpush_set_account_fail, message.getReason());
                }
            } else if ("unset-account".equals(command)) {
                if (message.getResultCode() == 0L) {
                    mAccount = cmdArg1;
                    log = context.getString(R.string.wpush_unset_account_success, mAccount);
                } else {
                    log = context.getString(R.string.wpush_unset_account_fail, message.getReason());
                }
            } else if ("subscribe-topic".equals(command)) {
                if (message.getResultCode() == 0L) {
                    // Among these commands, only subscribe-topic writes mTopic from an argument.
                    mTopic = cmdArg1;
                    log = context.getString(R.string.wpush_subscribe_topic_success, mTopic);
                } else {
                    log = context.getString(R.string.wpush_subscribe_topic_fail, message.getReason());
                }
            } else if ("unsubscibe-topic".equals(command)) {
                if (message.getResultCode() == 0L) {
                    // This branch does not read cmdArg1. The success text uses whatever mTopic
                    // holds: the last subscribed or received topic, or null.
                    log = context.getString(R.string.wpush_unsubscribe_topic_success, mTopic);
                } else {
                    log = context.getString(R.string.wpush_unsubscribe_topic_fail, message.getReason());
                }
            } else if ("accept-time".equals(command)) {
                if (message.getResultCode() == 0L) {
                    // Both arguments are stored, start first, and formatted into one message.
                    mStartTime = cmdArg1;
                    mEndTime = cmdArg2;
                    log = context.getString(R.string.wpush_set_accept_time_success, mStartTime, mEndTime);
                } else {
                    log = context.getString(R.string.wpush_set_accept_time_fail, message.getReason());
                }
            } else {
                // For any other command, the reason is logged as an error and then once more at
                // debug level below.
                log = message.getReason();
                PushUtils.logError(TAG, "onCommandResult faild:" + getSimpleDate() + " log:" + log);
            }
            // Results are only logged; nothing from this method reaches Push.
            PushUtils.logDebug(TAG, "onCommandResult " + getSimpleDate() + " log:" + log);
        } catch (Exception e) {
            PushUtils.logError(TAG, "onCommandResult error: " + e.toString());
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        try {
            PushUtils.logDebug(TAG, "onReceiveRegisterResult is called. " + message.toString());
            String command = message.getCommand();
            List<String> arguments = message.getCommandArguments();
            if ("register".equals(command)) {
                if (message.getResultCode() == 0L) {
                    // The registration id is the first command argument, or null when there is
                    // none, and it is passed on as token type "mi".
                    mRegId = arguments != null && arguments.size() > 0 ? arguments.get(0) : null;
                    String log = context.getString(R.string.wpush_register_success);
                    Push.getInstance().onTokenArrive("mi", mRegId, true);
                    PushUtils.logDebug(TAG, "onReceiveRegisterResult " + log);
                } else {
                    // The resource text and the reason are joined with no separator for the error
                    // log.
                    String log = context.getString(R.string.wpush_register_fail)
                            + message.getReason();
                    // Example: result code 70000002 maps to CODE_AUTHENTICATE_ERROR, whose string
                    // becomes the onError message. The token call then reports failure with
                    // mRegId, which is null unless this object stored an id earlier.
                    int code = ResultCodeMapper.mapErrorCode(message.getResultCode());
                    Push.getInstance().onError(code, ResultCodeMapper.getInstance().getErrorMessage(context, code));
                    Push.getInstance().onTokenArrive("mi", mRegId, false);
                    PushUtils.logError(TAG, "onReceiveRegisterResult fail" + log);
                }
            } else {
                // A non-register command here goes through the same steps as a failed
                // registration.
                String log = message.getReason();
                int code = ResultCodeMapper.mapErrorCode(message.getResultCode());
                Push.getInstance().onError(code, ResultCodeMapper.getInstance().getErrorMessage(context, code));
                Push.getInstance().onTokenArrive("mi", mRegId, false);
                PushUtils.logError(TAG, "onReceiveRegisterResult error" + log);
            }
        } catch (Exception e) {
            PushUtils.logError(TAG, "onReceiveRegisterResult error: " + e.toString());
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String getSimpleDate() {
        // hh is the 12-hour clock and there is no AM/PM field, so a time of 14:05:09 prints as
        // 02:05:09 after the month-day part. A new formatter per call means no SimpleDateFormat
        // instance is shared between threads.
        return new SimpleDateFormat("MM-dd hh:mm:ss").format(new Date());
    }

}
