package com.dortefen.wbtown.components.f;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dortefen.commons.AppConfig;
import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbpush.Push;
import com.dortefen.wbtown.repo.PushReportRepo;

/**
 * The app's side of push: registers with the push library at start, binds the logged-in user id
 * and the device (its IMEI) as alias, and reports each message received and each notification
 * tapped.
 */
public class PushManager2 {

    private static final String TAG = "PushManager2";

    private static final String PUSH_APP_ID = "YOUR_PUSH_APP_ID";
    private static final String PUSH_APP_KEY = "YOUR_PUSH_APP_KEY";

    private static volatile PushManager2 instance;

    private PushReportRepo reportRepo;

    private PushManager2() {
    }

    public static PushManager2 getInstance() {
        if (instance == null) {
            synchronized (PushManager2.class) {
                if (instance == null) {
                    instance = new PushManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Release builds use the production push servers, other builds the test servers and debug
     * logging.
     */
    public void init(Application application) {
        Push push = Push.getInstance();
        push.setRelease(AppConfig.isRelease);
        push.enableDebug(application, !AppConfig.isRelease);
        push.setErrorListener(new Push.PushErrorListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger2.debug(TAG, "push result " + errorCode + ": " + errorMessage);
            }
        });
        push.registerMessageListener(new Push.MessageListener() {
            @Override
            public void OnMessage(Push.PushMessage pushMessage) {
                getReportRepo().reportPushReceive(pushMessage.messageID);
            }
        });
        push.setNotificationClickedListener(new Push.NotificationClickedListener() {
            @Override
            public void onNotificationClicked(String messageId) {
                Push.getInstance().reportPushMessageClicked(messageId);
                getReportRepo().reportPushClick(messageId);
            }
        });
        push.registerPush(application, PUSH_APP_ID, PUSH_APP_KEY, application.getPackageName());
    }

    public void bindUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Push.getInstance().binderUserID(userId);
    }

    /**
     * Needs READ_PHONE_STATE; without it there is no IMEI and nothing is bound.
     */
    public void bindAlias(Context context) {
        String imei = DeviceUtils2.getImei(context);
        if (TextUtils.isEmpty(imei)) {
            return;
        }
        Push.getInstance().binderAlias(imei);
    }

    private synchronized PushReportRepo getReportRepo() {
        if (reportRepo == null) {
            reportRepo = new PushReportRepo();
        }
        return reportRepo;
    }
}
