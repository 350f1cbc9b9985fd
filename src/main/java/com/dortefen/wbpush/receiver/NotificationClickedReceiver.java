/*
 * Handles the broadcast fired when a push notification is clicked. It rebuilds a Push.PushMessage
 * from the intent extras and reports it through Push.onNotificationMessageClicked. Then, if
 * PushUtils.pushEnabled is set, it opens one target: a parsed intent URI first, otherwise a web
 * URL in a browser, otherwise the app's launcher activity. Every exception is caught and logged,
 * so a bad extra never escapes onReceive.
 */
package com.dortefen.wbpush.receiver;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.wbpush.Push;
import com.dortefen.wbpush.PushUtils;

import java.net.URISyntaxException;
import java.util.HashMap;

public class NotificationClickedReceiver extends BroadcastReceiver {

    private static String TAG = "NotificationClickedReceiver";
    /**
     * onReceive matches this action ignoring case; a broadcast with any other action is ignored.
     */
    public static String ACTION_NOTIFICATION_CLICKED = "com.dortefen.wbpush.RECEIVE_NOTIFICATION_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // 上报点击事件
            PushUtils.logDebug(TAG, "onReceive intent:" + intent.toString());

            // Calling equalsIgnoreCase on the constant keeps a null action from throwing; a null
            // action simply does not match.
            if (ACTION_NOTIFICATION_CLICKED.equalsIgnoreCase(intent.getAction())) {
                Push.PushMessage pushMessage = new Push.PushMessage();
                pushMessage.messageID = intent.getStringExtra("message_id");
                pushMessage.messageContent = intent.getStringExtra("message_content");
                // This is null when the extra is absent. A value of another type makes the cast
                // throw, and the outer catch logs it.
                pushMessage.messageType = (Push.MessageType) intent.getSerializableExtra("message_type");
                pushMessage.messageInfos = new HashMap<>();
                pushMessage.messageInfos.put("pushType", intent.getStringExtra("push_type"));
                // The click is reported before, and regardless of, any navigation below.
                Push.getInstance().onNotificationMessageClicked(pushMessage);

                // 跳转到指定页面
                if (PushUtils.pushEnabled) {
                    String intentUrl = intent.getStringExtra("intent_uri");
                    String webUrl = intent.getStringExtra("web_uri");
                    PushUtils.logDebug(TAG, "onReceive intentUrl:" + intentUrl + " webUrl:" + webUrl);

                    if (!TextUtils.isEmpty(intentUrl)) {
                        try {
                            // Parses an intent: URI. Adding BROWSABLE and clearing the component
                            // and selector means only activities that declare BROWSABLE and match
                            // by action and data can be started.
                            Intent it = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME);
                            it.addCategory(Intent.CATEGORY_BROWSABLE);
                            it.setComponent(null);
                            it.setSelector(null);
                            // NEW_TASK is needed because a receiver's context is not an activity.
                            // setFlags also replaces any flags the URI carried.
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            PushUtils.logDebug(TAG, "onReceive it:" + it.toString() + "intent url:" + intentUrl);
                            context.startActivity(it);
                        } catch (URISyntaxException e) {
                            PushUtils.logError(TAG, "onReceive error:" + e.toString());
                        } catch (IllegalArgumentException e) {
                            PushUtils.logError(TAG, "onReceive error:" + e.toString());
                        } catch (ActivityNotFoundException e) {
                            PushUtils.logError(TAG, "onReceive error ActivityNotFoundException:" + e.toString());
                        }
                    } else if (!TextUtils.isEmpty(webUrl)) {
                        try {
                            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Tries a fixed browser class first. If that class is not installed,
                            // the component is cleared and the system resolves the VIEW intent,
                            // and a failure there reaches the outer handler.
                            in.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                            try {
                                context.getApplicationContext().startActivity(in);
                            } catch (ActivityNotFoundException e) {
                                in.setComponent(null);
                                context.getApplicationContext().startActivity(in);
                            }
                        } catch (IllegalArgumentException e) {
                            PushUtils.logError(TAG, "onReceive IllegalArgumentException:" + e.toString());
                        }
                    } else {
                        // 打开应用
                        if (!TextUtils.isEmpty(PushUtils.getPackageName(context))
                                && !TextUtils.isEmpty(PushUtils.launcherActivityName)) {
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            i.addCategory(Intent.CATEGORY_LAUNCHER);
                            i.setClassName(PushUtils.getPackageName(context), PushUtils.launcherActivityName);
                            // This is the flag pair a home-screen launch uses, so an existing task
                            // is brought forward.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            context.startActivity(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged at debug level, not as errors, and the broadcast is otherwise
            // dropped.
            PushUtils.logDebug(TAG, "onReceive error: " + e.toString());
        }
    }
}
